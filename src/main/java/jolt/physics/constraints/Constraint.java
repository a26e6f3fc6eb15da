/*
 * An IDLBase subclass whose NULL is one shared instance that native_new builds through the empty
 * two-argument constructor.
 */
package jolt.physics.constraints;

import com.github.calvenix.jParser.idl.IDLBase;

public class Constraint extends IDLBase {

    public static final Constraint NULL = Constraint.native_new();

    public static Constraint native_new() {
        return new Constraint((byte)0, '\0');
    }

    @Deprecated
    public Constraint(byte dummy, char dummy2) {
    }
}
