/*
 * Wraps the two native mesh build-quality integers, each taken from a native getter during class
 * initialization, so the native library must be loaded first. CUSTOM starts at 0 and is settable.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum MeshShapeSettings_EBuildQuality implements IDLEnum<MeshShapeSettings_EBuildQuality>
{
    CUSTOM(0),
    FavorRuntimePerformance(MeshShapeSettings_EBuildQuality_FavorRuntimePerformance_NATIVE()),
    FavorBuildSpeed(MeshShapeSettings_EBuildQuality_FavorBuildSpeed_NATIVE()),
    ;

    private int value;

    MeshShapeSettings_EBuildQuality(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public MeshShapeSettings_EBuildQuality getCustom()
    {
        return CUSTOM;
    }

    @Override
    public MeshShapeSettings_EBuildQuality setValue(int value)
    {
        // A named constant such as FavorBuildSpeed throws here, and its native value stays in
        // place.
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int MeshShapeSettings_EBuildQuality_FavorBuildSpeed_NATIVE();
    
    

    private static native int MeshShapeSettings_EBuildQuality_FavorRuntimePerformance_NATIVE();

}
