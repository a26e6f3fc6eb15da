/*
 * Mirrors the native bend-constraint type integers, read once from native getters while the class
 * initializes, so the native library must be loaded first. CUSTOM starts at 0 and is the one
 * constant setValue accepts.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum SoftBodySharedSettings_EBendType implements IDLEnum<SoftBodySharedSettings_EBendType>
{
    CUSTOM(0),
    /**
     * None's number comes from native code and need not equal CUSTOM's starting 0.
     */
    None(SoftBodySharedSettings_EBendType_None_NATIVE()),
    Distance(SoftBodySharedSettings_EBendType_Distance_NATIVE()),
    Dihedral(SoftBodySharedSettings_EBendType_Dihedral_NATIVE()),
    ;

    private int value;

    SoftBodySharedSettings_EBendType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public SoftBodySharedSettings_EBendType getCustom()
    {
        return CUSTOM;
    }

    @Override
    public SoftBodySharedSettings_EBendType setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int SoftBodySharedSettings_EBendType_Dihedral_NATIVE();
    
    

    private static native int SoftBodySharedSettings_EBendType_Distance_NATIVE();
    
    

    private static native int SoftBodySharedSettings_EBendType_None_NATIVE();

}
