/*
 * Wraps native soft-body constraint coloring modes. Each constant's number comes from a native
 * getter during class initialization, so the native library has to be loaded beforehand. CUSTOM
 * starts at 0 and can be renumbered.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum ESoftBodyConstraintColor implements IDLEnum<ESoftBodyConstraintColor>
{
    CUSTOM(0),
    ESoftBodyConstraintColor_ConstraintType(ESoftBodyConstraintColor_ConstraintType_NATIVE()),
    ESoftBodyConstraintColor_ConstraintGroup(ESoftBodyConstraintColor_ConstraintGroup_NATIVE()),
    ESoftBodyConstraintColor_ConstraintOrder(ESoftBodyConstraintColor_ConstraintOrder_NATIVE()),
    ;

    private int value;

    ESoftBodyConstraintColor(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ESoftBodyConstraintColor getCustom()
    {
        return CUSTOM;
    }

    @Override
    public ESoftBodyConstraintColor setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        // Rewrites the single shared CUSTOM constant, so every caller holding CUSTOM sees the new
        // number.
        this.value = value;
        return this;
    }
    
    private static native int ESoftBodyConstraintColor_ConstraintGroup_NATIVE();
    
    

    private static native int ESoftBodyConstraintColor_ConstraintOrder_NATIVE();
    
    

    private static native int ESoftBodyConstraintColor_ConstraintType_NATIVE();

}
