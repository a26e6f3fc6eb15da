/*
 * An IDLBase subclass with no members, so only the implicit no-argument constructor makes one.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class VehicleConstraint extends IDLBase {
}
