/*
 * Maps each constant to an int read from the native library during class initialization; only
 * CUSTOM's int can be changed later.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum EBackFaceMode implements IDLEnum<EBackFaceMode>
{
    CUSTOM(0),
    IgnoreBackFaces(EBackFaceMode_IgnoreBackFaces_NATIVE()),
    CollideWithBackFaces(EBackFaceMode_CollideWithBackFaces_NATIVE()),
    ;

    private int value;

    EBackFaceMode(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public EBackFaceMode getCustom()
    {
        return CUSTOM;
    }

    @Override
    public EBackFaceMode setValue(int value)
    {
        // Enum constants are single shared objects, so CUSTOM.setValue(7) makes getValue return 7
        // everywhere, while IgnoreBackFaces.setValue(7) throws.
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }

    private static native int EBackFaceMode_IgnoreBackFaces_NATIVE();

    private static native int EBackFaceMode_CollideWithBackFaces_NATIVE();
}
