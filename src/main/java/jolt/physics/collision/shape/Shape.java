/*
 * A shared NULL and a native_new factory, each yielding a wrapper with default fields.
 */
package jolt.physics.collision.shape;

import com.github.calvenix.jParser.idl.IDLBase;

public class Shape extends IDLBase {

    public static final Shape NULL = Shape.native_new();

    public static Shape native_new() {
        return new Shape((byte)0, '\0');
    }

    @Deprecated
    public Shape(byte dummy, char dummy2) {
    }
}
