/*
 * IDLBase subclass; NULL is one wrapper made at class load, and native_new makes a new one on each
 * call.
 */
package jolt.physics.collision.shape;

import com.github.calvenix.jParser.idl.IDLBase;

public class ShapeCastResult extends IDLBase {

    public static final ShapeCastResult NULL = ShapeCastResult.native_new();

    public static ShapeCastResult native_new() {
        return new ShapeCastResult((byte)0, '\0');
    }

    @Deprecated
    public ShapeCastResult(byte dummy, char dummy2) {
    }
}
