/*
 * An IDLBase subclass declaring only an empty two-argument constructor, with no factory and no
 * NULL instance.
 */
package jolt.physics.constraints;

import com.github.calvenix.jParser.idl.IDLBase;

public class ConstraintSettings extends IDLBase {

    @Deprecated
    public ConstraintSettings(byte dummy, char dummy2) {
    }
}
