/*
 * An IDLBase subclass with no fields or methods beyond its factory: native_new passes zero
 * arguments to the empty constructor, and NULL stores one instance created at class
 * initialization.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class VehicleTransmissionSettings extends IDLBase {

    public static final VehicleTransmissionSettings NULL = VehicleTransmissionSettings.native_new();

    public static VehicleTransmissionSettings native_new() {
        return new VehicleTransmissionSettings((byte)0, '\0');
    }

    @Deprecated
    public VehicleTransmissionSettings(byte dummy, char dummy2) {
    }
}
