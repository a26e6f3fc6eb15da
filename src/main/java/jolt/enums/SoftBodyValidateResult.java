/*
 * Exposes the two native soft-body contact validation results, read at class initialization, plus
 * a CUSTOM constant that starts at 0 and can be rewritten.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum SoftBodyValidateResult implements IDLEnum<SoftBodyValidateResult>
{
    CUSTOM(0),
    AcceptContact(SoftBodyValidateResult_AcceptContact_NATIVE()),
    RejectContact(SoftBodyValidateResult_RejectContact_NATIVE()),
    ;

    private int value;

    SoftBodyValidateResult(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public SoftBodyValidateResult getCustom()
    {
        return CUSTOM;
    }

    @Override
    public SoftBodyValidateResult setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        // Writes to the one shared CUSTOM instance, so every holder of CUSTOM sees the change.
        this.value = value;
        return this;
    }
    
    private static native int SoftBodyValidateResult_AcceptContact_NATIVE();
    
    

    private static native int SoftBodyValidateResult_RejectContact_NATIVE();

}
