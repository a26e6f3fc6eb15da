/*
 * Has a native_new factory but no NULL constant; each call returns a fresh default wrapper.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class BroadPhaseCastResult extends IDLBase {

    public static BroadPhaseCastResult native_new() {
        return new BroadPhaseCastResult((byte)0, '\0');
    }

    @Deprecated
    public BroadPhaseCastResult(byte dummy, char dummy2) {
    }
}
