/*
 * Holds the two native tire-friction direction integers, fetched once while the class initializes.
 * CUSTOM starts at 0 and can be renumbered.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum ETireFrictionDirection implements IDLEnum<ETireFrictionDirection>
{
    CUSTOM(0),
    Longitudinal(ETireFrictionDirection_Longitudinal_NATIVE()),
    Lateral(ETireFrictionDirection_Lateral_NATIVE()),
    ;

    private int value;

    /**
     * Runs once per constant during class initialization, storing the native getter's result, or 0
     * for CUSTOM.
     */
    ETireFrictionDirection(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ETireFrictionDirection getCustom()
    {
        return CUSTOM;
    }

    @Override
    public ETireFrictionDirection setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int ETireFrictionDirection_Lateral_NATIVE();
    
    

    private static native int ETireFrictionDirection_Longitudinal_NATIVE();

}
