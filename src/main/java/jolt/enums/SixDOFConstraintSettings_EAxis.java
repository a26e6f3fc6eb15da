/*
 * Maps the six native constraint-axis integers onto enum constants, each read from a native getter
 * when the enum class initializes, so the native library must be loaded before first use.
 * getValue() supplies the native number. CUSTOM starts at 0 and is the only constant whose number
 * can be rewritten.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum SixDOFConstraintSettings_EAxis implements IDLEnum<SixDOFConstraintSettings_EAxis>
{
    /**
     * ordinal() counts CUSTOM first, so TranslationX has ordinal 1 whatever its native value is.
     * Use getValue() rather than ordinal() when passing an axis to native code.
     */
    CUSTOM(0),
    TranslationX(SixDOFConstraintSettings_EAxis_TranslationX_NATIVE()),
    TranslationY(SixDOFConstraintSettings_EAxis_TranslationY_NATIVE()),
    TranslationZ(SixDOFConstraintSettings_EAxis_TranslationZ_NATIVE()),
    RotationX(SixDOFConstraintSettings_EAxis_RotationX_NATIVE()),
    RotationY(SixDOFConstraintSettings_EAxis_RotationY_NATIVE()),
    RotationZ(SixDOFConstraintSettings_EAxis_RotationZ_NATIVE()),
    ;

    private int value;

    SixDOFConstraintSettings_EAxis(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public SixDOFConstraintSettings_EAxis getCustom()
    {
        return CUSTOM;
    }

    @Override
    public SixDOFConstraintSettings_EAxis setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        // Lets a call such as CUSTOM.setValue(4).getValue() yield 4 in one expression.
        return this;
    }
    
    private static native int SixDOFConstraintSettings_EAxis_RotationX_NATIVE();
    
    

    private static native int SixDOFConstraintSettings_EAxis_RotationY_NATIVE();
    
    

    private static native int SixDOFConstraintSettings_EAxis_RotationZ_NATIVE();
    
    

    private static native int SixDOFConstraintSettings_EAxis_TranslationX_NATIVE();
    
    

    private static native int SixDOFConstraintSettings_EAxis_TranslationY_NATIVE();
    
    

    private static native int SixDOFConstraintSettings_EAxis_TranslationZ_NATIVE();

}
