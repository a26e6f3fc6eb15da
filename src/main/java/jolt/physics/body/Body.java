/*
 * Has a native_new factory but no NULL constant; each call returns a new default wrapper.
 */
package jolt.physics.body;

import com.github.calvenix.jParser.idl.IDLBase;

public class Body extends IDLBase {

    public static Body native_new() {
        return new Body((byte)0, '\0');
    }

    @Deprecated
    public Body(byte dummy, char dummy2) {
    }
}
