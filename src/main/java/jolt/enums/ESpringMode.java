/*
 * Carries the two native spring-mode integers, read once at class initialization, plus a
 * rewritable CUSTOM that starts at 0.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum ESpringMode implements IDLEnum<ESpringMode>
{
    CUSTOM(0),
    FrequencyAndDamping(ESpringMode_FrequencyAndDamping_NATIVE()),
    StiffnessAndDamping(ESpringMode_StiffnessAndDamping_NATIVE()),
    ;

    private int value;

    ESpringMode(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ESpringMode getCustom()
    {
        return CUSTOM;
    }

    @Override
    public ESpringMode setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        // Returning this lets a caller write, for example, CUSTOM.setValue(7).getValue() and get
        // 7.
        return this;
    }
    
    private static native int ESpringMode_FrequencyAndDamping_NATIVE();
    
    

    private static native int ESpringMode_StiffnessAndDamping_NATIVE();

}
