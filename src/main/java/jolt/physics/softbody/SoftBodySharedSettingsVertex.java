/*
 * An IDLBase subclass without members of its own, where native_new wraps the empty two-argument
 * constructor and NULL keeps a single instance created when the class initializes.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class SoftBodySharedSettingsVertex extends IDLBase {

    public static final SoftBodySharedSettingsVertex NULL = SoftBodySharedSettingsVertex.native_new();

    public static SoftBodySharedSettingsVertex native_new() {
        return new SoftBodySharedSettingsVertex((byte)0, '\0');
    }

    @Deprecated
    public SoftBodySharedSettingsVertex(byte dummy, char dummy2) {
    }
}
