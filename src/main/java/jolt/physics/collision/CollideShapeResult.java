/*
 * NULL is built once at class load; native_new returns a separate wrapper per call, both with
 * default inherited fields.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class CollideShapeResult extends IDLBase {

    public static final CollideShapeResult NULL = CollideShapeResult.native_new();

    public static CollideShapeResult native_new() {
        return new CollideShapeResult((byte)0, '\0');
    }

    @Deprecated
    public CollideShapeResult(byte dummy, char dummy2) {
    }
}
