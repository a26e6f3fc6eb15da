/*
 * Wraps the native long-range attachment type integers, each read from a native getter at class
 * initialization, so the native library must be loaded beforehand. CUSTOM begins at 0 and can be
 * renumbered.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum SoftBodySharedSettings_ELRAType implements IDLEnum<SoftBodySharedSettings_ELRAType>
{
    CUSTOM(0),
    None(SoftBodySharedSettings_ELRAType_None_NATIVE()),
    EuclideanDistance(SoftBodySharedSettings_ELRAType_EuclideanDistance_NATIVE()),
    GeodesicDistance(SoftBodySharedSettings_ELRAType_GeodesicDistance_NATIVE()),
    ;

    private int value;

    SoftBodySharedSettings_ELRAType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public SoftBodySharedSettings_ELRAType getCustom()
    {
        return CUSTOM;
    }

    @Override
    public SoftBodySharedSettings_ELRAType setValue(int value)
    {
        // Named constants throw here; only CUSTOM, a single shared instance, can be rewritten, and
        // the last write wins.
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int SoftBodySharedSettings_ELRAType_EuclideanDistance_NATIVE();
    
    

    private static native int SoftBodySharedSettings_ELRAType_GeodesicDistance_NATIVE();
    
    

    private static native int SoftBodySharedSettings_ELRAType_None_NATIVE();

}
