/*
 * An IDLBase subclass with no fields or methods beyond its factory: native_new passes zero
 * arguments to the empty constructor, and NULL is the one instance made when the class
 * initializes.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class ArrayVehicleDifferentialSettings extends IDLBase {

    public static final ArrayVehicleDifferentialSettings NULL = ArrayVehicleDifferentialSettings.native_new();

    public static ArrayVehicleDifferentialSettings native_new() {
        return new ArrayVehicleDifferentialSettings((byte)0, '\0');
    }

    @Deprecated
    public ArrayVehicleDifferentialSettings(byte dummy, char dummy2) {
    }
}
