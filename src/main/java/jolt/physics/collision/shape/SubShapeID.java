/*
 * Shared NULL plus a factory; neither sets an address, so both stay at 0 until internal_reset.
 */
package jolt.physics.collision.shape;

import com.github.calvenix.jParser.idl.IDLBase;

public class SubShapeID extends IDLBase {

    public static final SubShapeID NULL = SubShapeID.native_new();

    public static SubShapeID native_new() {
        return new SubShapeID((byte)0, '\0');
    }

    @Deprecated
    public SubShapeID(byte dummy, char dummy2) {
    }
}
