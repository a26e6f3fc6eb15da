/*
 * An IDLBase subclass with no state of its own, where native_new calls the empty two-argument
 * constructor and NULL stores the single instance made during class initialization.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class SoftBodySharedSettingsVolume extends IDLBase {

    public static final SoftBodySharedSettingsVolume NULL = SoftBodySharedSettingsVolume.native_new();

    public static SoftBodySharedSettingsVolume native_new() {
        return new SoftBodySharedSettingsVolume((byte)0, '\0');
    }

    @Deprecated
    public SoftBodySharedSettingsVolume(byte dummy, char dummy2) {
    }
}
