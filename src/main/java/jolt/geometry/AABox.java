/*
 * IDLBase subclass; NULL and native_new wrappers start unowned at address 0 until internal_reset
 * runs.
 */
package jolt.geometry;

import com.github.calvenix.jParser.idl.IDLBase;

public class AABox extends IDLBase {

    public static final AABox NULL = AABox.native_new();

    public static AABox native_new() {
        return new AABox((byte)0, '\0');
    }

    @Deprecated
    public AABox(byte dummy, char dummy2) {
    }
}
