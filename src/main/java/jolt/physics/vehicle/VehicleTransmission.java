/*
 * An IDLBase subclass holding no state, where native_new wraps the empty constructor and NULL is
 * the single instance made at class initialization.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class VehicleTransmission extends IDLBase {

    public static final VehicleTransmission NULL = VehicleTransmission.native_new();

    public static VehicleTransmission native_new() {
        return new VehicleTransmission((byte)0, '\0');
    }

    @Deprecated
    public VehicleTransmission(byte dummy, char dummy2) {
    }
}
