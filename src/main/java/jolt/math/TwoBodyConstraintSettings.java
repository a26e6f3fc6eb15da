/*
 * Exposes the constraint-settings Create call, which builds a native constraint between two bodies
 * and returns it through a wrapper cached on each settings object.
 */
package jolt.math;

import jolt.physics.body.Body;
import jolt.physics.constraints.Constraint;
import jolt.physics.constraints.ConstraintSettings;

public class TwoBodyConstraintSettings extends ConstraintSettings {

    public static final TwoBodyConstraintSettings NULL = TwoBodyConstraintSettings.native_new();
    /**
     * Result slot for Create, reused and rebound on every successful call.
     */
    private Constraint Constraint_TEMP_GEN_0;

    public static native long internal_native_Create_addr(long addr, long inBody1, long inBody2);

    public static TwoBodyConstraintSettings native_new() {
        return new TwoBodyConstraintSettings((byte)0, '\0');
    }

    @Deprecated
    public TwoBodyConstraintSettings(byte dummy, char dummy2) {
        // Passes dummy values to the matching dummy constructor of ConstraintSettings.
        super((byte)1, (char)1);
    }

    /**
     * Example: c1 = s.Create(a, b) followed by c2 = s.Create(a, d) gives c1 == c2, both viewing
     * the second constraint; address 0 returns Constraint.NULL.
     */
    public Constraint Create(Body inBody1, Body inBody2) {
        long ret = internal_native_Create_addr(native_address, inBody1.native_address, inBody2.native_address);
        if(ret == 0L) return Constraint.NULL;
        if(Constraint_TEMP_GEN_0 == null) {
            Constraint_TEMP_GEN_0 = Constraint.native_new();
        }
        Constraint_TEMP_GEN_0.internal_reset(ret, false);
        return Constraint_TEMP_GEN_0;
    }
}
