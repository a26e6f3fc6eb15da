/*
 * A shared NULL built at class load and a native_new factory, both with default fields.
 */
package jolt.physics.body;

import com.github.calvenix.jParser.idl.IDLBase;

public class BodyID extends IDLBase {

    public static final BodyID NULL = BodyID.native_new();

    public static BodyID native_new() {
        return new BodyID((byte)0, '\0');
    }

    @Deprecated
    public BodyID(byte dummy, char dummy2) {
    }
}
