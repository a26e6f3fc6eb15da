/*
 * IDLBase subclass: a single NULL built at class load and a native_new factory, both leaving the
 * address fields at 0 and ownership false.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class ArrayCollidePointResult extends IDLBase {

    public static final ArrayCollidePointResult NULL = ArrayCollidePointResult.native_new();

    public static ArrayCollidePointResult native_new() {
        return new ArrayCollidePointResult((byte)0, '\0');
    }

    @Deprecated
    public ArrayCollidePointResult(byte dummy, char dummy2) {
    }
}
