/*
 * Exposes native integer color-mode constants as Java enum values. Each value is read once from
 * its native getter while the enum class initializes, so the native library must already be loaded
 * before any constant is touched, or initialization fails with UnsatisfiedLinkError. CUSTOM starts
 * at 0 and is the only constant that setValue may rewrite.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum EShapeColor implements IDLEnum<EShapeColor>
{
    CUSTOM(0),
    EShapeColor_InstanceColor(EShapeColor_InstanceColor_NATIVE()),
    EShapeColor_ShapeTypeColor(EShapeColor_ShapeTypeColor_NATIVE()),
    EShapeColor_MotionTypeColor(EShapeColor_MotionTypeColor_NATIVE()),
    EShapeColor_SleepColor(EShapeColor_SleepColor_NATIVE()),
    EShapeColor_IslandColor(EShapeColor_IslandColor_NATIVE()),
    EShapeColor_MaterialColor(EShapeColor_MaterialColor_NATIVE()),
    ;

    /**
     * Not final, because setValue must be able to rewrite CUSTOM's number. The other constants
     * keep the number their native getter returned.
     */
    private int value;

    EShapeColor(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public EShapeColor getCustom()
    {
        return CUSTOM;
    }

    @Override
    public EShapeColor setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    /**
     * Runs during class initialization, from the constant list above.
     */
    private static native int EShapeColor_InstanceColor_NATIVE();
    
    

    private static native int EShapeColor_IslandColor_NATIVE();
    
    

    private static native int EShapeColor_MaterialColor_NATIVE();
    
    

    private static native int EShapeColor_MotionTypeColor_NATIVE();
    
    

    private static native int EShapeColor_ShapeTypeColor_NATIVE();
    
    

    private static native int EShapeColor_SleepColor_NATIVE();

}
