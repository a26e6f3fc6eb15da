/*
 * Pairs each constant with an int from the native side; CUSTOM alone starts at 0 and accepts
 * setValue.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum ECollectFacesMode implements IDLEnum<ECollectFacesMode>
{
    CUSTOM(0),
    /**
     * Evaluated at class initialization, so initializing this enum fails if JoltLoader.init has
     * not loaded the library.
     */
    CollectFaces(ECollectFacesMode_CollectFaces_NATIVE()),
    NoFaces(ECollectFacesMode_NoFaces_NATIVE()),
    ;

    private int value;

    ECollectFacesMode(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ECollectFacesMode getCustom()
    {
        return CUSTOM;
    }

    @Override
    public ECollectFacesMode setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        // Changes the shared constant, so every holder of CUSTOM sees the new value.
        this.value = value;
        return this;
    }

    private static native int ECollectFacesMode_CollectFaces_NATIVE();

    private static native int ECollectFacesMode_NoFaces_NATIVE();
}
