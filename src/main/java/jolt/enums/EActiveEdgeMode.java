/*
 * Enum whose constants take their int values from native calls, except CUSTOM, which starts at 0
 * and may be reassigned through setValue.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum EActiveEdgeMode implements IDLEnum<EActiveEdgeMode>
{
    CUSTOM(0),
    /**
     * These native calls run when the enum class initializes, so the jolt library must be loaded
     * first.
     */
    CollideOnlyWithActive(EActiveEdgeMode_CollideOnlyWithActive_NATIVE()),
    CollideWithAll(EActiveEdgeMode_CollideWithAll_NATIVE()),
    ;

    private int value;

    EActiveEdgeMode(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public EActiveEdgeMode getCustom()
    {
        return CUSTOM;
    }

    @Override
    public EActiveEdgeMode setValue(int value)
    {
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }

    private static native int EActiveEdgeMode_CollideOnlyWithActive_NATIVE();

    private static native int EActiveEdgeMode_CollideWithAll_NATIVE();
}
