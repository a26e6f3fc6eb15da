/*
 * An IDLBase subclass with no state: native_new calls the empty two-argument constructor, and NULL
 * keeps one instance created when the class initializes.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class VehicleEngineSettings extends IDLBase {

    public static final VehicleEngineSettings NULL = VehicleEngineSettings.native_new();

    public static VehicleEngineSettings native_new() {
        return new VehicleEngineSettings((byte)0, '\0');
    }

    @Deprecated
    public VehicleEngineSettings(byte dummy, char dummy2) {
    }
}
