/*
 * An IDLBase subclass where native_new wraps the empty constructor and NULL holds one instance
 * made at class initialization.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class VehicleEngine extends IDLBase {

    public static final VehicleEngine NULL = VehicleEngine.native_new();

    public static VehicleEngine native_new() {
        return new VehicleEngine((byte)0, '\0');
    }

    @Deprecated
    public VehicleEngine(byte dummy, char dummy2) {
    }
}
