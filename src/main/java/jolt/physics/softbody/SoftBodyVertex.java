/*
 * An IDLBase subclass whose native_new wraps the empty constructor, with NULL holding one instance
 * made at class initialization.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class SoftBodyVertex extends IDLBase {

    public static final SoftBodyVertex NULL = SoftBodyVertex.native_new();

    public static SoftBodyVertex native_new() {
        return new SoftBodyVertex((byte)0, '\0');
    }

    @Deprecated
    public SoftBodyVertex(byte dummy, char dummy2) {
    }
}
