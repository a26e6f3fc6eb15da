/*
 * Exposes the native transmission-mode integers as enum constants, read at class initialization.
 * CUSTOM starts at 0 and can be rewritten.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum ETransmissionMode implements IDLEnum<ETransmissionMode>
{
    CUSTOM(0),
    Auto(ETransmissionMode_Auto_NATIVE()),
    Manual(ETransmissionMode_Manual_NATIVE()),
    ;

    private int value;

    ETransmissionMode(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ETransmissionMode getCustom()
    {
        return CUSTOM;
    }

    @Override
    public ETransmissionMode setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int ETransmissionMode_Auto_NATIVE();
    
    

    private static native int ETransmissionMode_Manual_NATIVE();

}
