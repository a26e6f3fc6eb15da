/*
 * IDLBase subclass whose wrappers, NULL included, keep the default address and ownership until
 * reset.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class Float3 extends IDLBase {

    public static final Float3 NULL = Float3.native_new();

    public static Float3 native_new() {
        return new Float3((byte)0, '\0');
    }

    @Deprecated
    public Float3(byte dummy, char dummy2) {
    }
}
