/*
 * An IDLBase subclass with no fields or behaviour of its own: native_new passes zero arguments to
 * the empty constructor, and NULL is one instance it makes at class initialization, shared by
 * every reader.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class SoftBodySharedSettingsSkinned extends IDLBase {

    public static final SoftBodySharedSettingsSkinned NULL = SoftBodySharedSettingsSkinned.native_new();

    public static SoftBodySharedSettingsSkinned native_new() {
        return new SoftBodySharedSettingsSkinned((byte)0, '\0');
    }

    @Deprecated
    public SoftBodySharedSettingsSkinned(byte dummy, char dummy2) {
    }
}
