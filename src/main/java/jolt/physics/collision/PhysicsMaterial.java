/*
 * Shared NULL plus a native_new factory; wrappers start unowned at address 0 until internal_reset
 * binds them.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class PhysicsMaterial extends IDLBase {

    public static final PhysicsMaterial NULL = PhysicsMaterial.native_new();

    public static PhysicsMaterial native_new() {
        return new PhysicsMaterial((byte)0, '\0');
    }

    @Deprecated
    public PhysicsMaterial(byte dummy, char dummy2) {
    }
}
