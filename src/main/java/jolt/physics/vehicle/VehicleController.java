/*
 * An IDLBase subclass declaring only an empty two-argument constructor.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class VehicleController extends IDLBase {

    @Deprecated
    public VehicleController(byte dummy, char dummy2) {
    }
}
