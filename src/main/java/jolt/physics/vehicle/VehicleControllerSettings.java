/*
 * An IDLBase subclass whose sole member is an empty two-argument constructor.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class VehicleControllerSettings extends IDLBase {

    @Deprecated
    public VehicleControllerSettings(byte dummy, char dummy2) {
    }
}
