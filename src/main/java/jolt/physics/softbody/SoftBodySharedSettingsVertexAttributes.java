/*
 * An IDLBase subclass that adds no state: native_new hands fixed zero arguments to the empty
 * constructor.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class SoftBodySharedSettingsVertexAttributes extends IDLBase {

    /**
     * Built once when the class initializes, so every use of NULL refers to this same object.
     */
    public static final SoftBodySharedSettingsVertexAttributes NULL = SoftBodySharedSettingsVertexAttributes.native_new();

    public static SoftBodySharedSettingsVertexAttributes native_new() {
        return new SoftBodySharedSettingsVertexAttributes((byte)0, '\0');
    }

    @Deprecated
    public SoftBodySharedSettingsVertexAttributes(byte dummy, char dummy2) {
    }
}
