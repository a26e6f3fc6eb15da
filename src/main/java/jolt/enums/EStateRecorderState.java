/*
 * Mirrors native state-recorder selection integers, each read from its native getter when the enum
 * class initializes, so the native library must be loaded first. CUSTOM begins at 0 and is the
 * only constant setValue can change.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum EStateRecorderState implements IDLEnum<EStateRecorderState>
{
    /**
     * CUSTOM's 0 is set here and not read from native code, unlike None, which takes whatever its
     * native getter returns.
     */
    CUSTOM(0),
    None(EStateRecorderState_None_NATIVE()),
    Global(EStateRecorderState_Global_NATIVE()),
    Bodies(EStateRecorderState_Bodies_NATIVE()),
    Contacts(EStateRecorderState_Contacts_NATIVE()),
    Constraints(EStateRecorderState_Constraints_NATIVE()),
    All(EStateRecorderState_All_NATIVE()),
    ;

    private int value;

    EStateRecorderState(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public EStateRecorderState getCustom()
    {
        return CUSTOM;
    }

    @Override
    public EStateRecorderState setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int EStateRecorderState_All_NATIVE();
    
    

    private static native int EStateRecorderState_Bodies_NATIVE();
    
    

    private static native int EStateRecorderState_Constraints_NATIVE();
    
    

    private static native int EStateRecorderState_Contacts_NATIVE();
    
    

    private static native int EStateRecorderState_Global_NATIVE();
    
    

    private static native int EStateRecorderState_None_NATIVE();

}
