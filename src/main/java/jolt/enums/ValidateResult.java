/*
 * Maps the four native contact-validation result integers onto enum constants, each fetched from a
 * native getter while the enum class initializes, so the native library must be loaded first.
 * getValue() carries the number to native code. CUSTOM starts at 0 and is the only constant
 * setValue may change.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum ValidateResult implements IDLEnum<ValidateResult>
{
    CUSTOM(0),
    AcceptAllContactsForThisBodyPair(ValidateResult_AcceptAllContactsForThisBodyPair_NATIVE()),
    AcceptContact(ValidateResult_AcceptContact_NATIVE()),
    RejectContact(ValidateResult_RejectContact_NATIVE()),
    RejectAllContactsForThisBodyPair(ValidateResult_RejectAllContactsForThisBodyPair_NATIVE()),
    ;

    private int value;

    ValidateResult(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ValidateResult getCustom()
    {
        return CUSTOM;
    }

    @Override
    public ValidateResult setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        // Returning this allows chaining. For example, CUSTOM.setValue(9).getValue() gives 9 until
        // the next setValue call.
        return this;
    }
    
    private static native int ValidateResult_AcceptAllContactsForThisBodyPair_NATIVE();
    
    

    private static native int ValidateResult_AcceptContact_NATIVE();
    
    

    private static native int ValidateResult_RejectAllContactsForThisBodyPair_NATIVE();
    
    

    private static native int ValidateResult_RejectContact_NATIVE();

}
