/*
 * Enum of three native-valued constants plus CUSTOM; getValue returns the int, and only CUSTOM's
 * int can be replaced.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum EMotionType implements IDLEnum<EMotionType>
{
    CUSTOM(0),
    /**
     * Values come from native calls made while the class initializes, so load the jolt library
     * before first touching this enum.
     */
    Static(EMotionType_Static_NATIVE()),
    Kinematic(EMotionType_Kinematic_NATIVE()),
    Dynamic(EMotionType_Dynamic_NATIVE()),
    ;

    private int value;

    EMotionType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public EMotionType getCustom()
    {
        return CUSTOM;
    }

    @Override
    public EMotionType setValue(int value)
    {
        // Static.setValue(3) throws, while CUSTOM.setValue(3) returns CUSTOM, which now holds 3.
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }

    private static native int EMotionType_Static_NATIVE();

    private static native int EMotionType_Kinematic_NATIVE();

    private static native int EMotionType_Dynamic_NATIVE();
}
