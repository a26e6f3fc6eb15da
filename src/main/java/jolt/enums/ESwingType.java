/*
 * Maps the two native swing-limit integers to enum constants, read at class initialization, so the
 * native library must be loaded first. CUSTOM starts at 0 and is the only rewritable constant.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum ESwingType implements IDLEnum<ESwingType>
{
    CUSTOM(0),
    Cone(ESwingType_Cone_NATIVE()),
    Pyramid(ESwingType_Pyramid_NATIVE()),
    ;

    private int value;

    ESwingType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ESwingType getCustom()
    {
        return CUSTOM;
    }

    @Override
    public ESwingType setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int ESwingType_Cone_NATIVE();
    
    

    private static native int ESwingType_Pyramid_NATIVE();

}
