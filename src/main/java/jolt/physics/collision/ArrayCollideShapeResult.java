/*
 * Shared NULL and a per-call native_new factory; the constructor ignores its arguments, so
 * wrappers begin unbound and unowned.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class ArrayCollideShapeResult extends IDLBase {

    public static final ArrayCollideShapeResult NULL = ArrayCollideShapeResult.native_new();

    public static ArrayCollideShapeResult native_new() {
        return new ArrayCollideShapeResult((byte)0, '\0');
    }

    @Deprecated
    public ArrayCollideShapeResult(byte dummy, char dummy2) {
    }
}
