/*
 * An IDLBase subclass with no state of its own: native_new calls the empty constructor with zero
 * arguments, and NULL holds one instance made at class initialization.
 */
package jolt.physics.constraints;

import com.github.calvenix.jParser.idl.IDLBase;

public class SpringSettings extends IDLBase {

    public static final SpringSettings NULL = SpringSettings.native_new();

    public static SpringSettings native_new() {
        return new SpringSettings((byte)0, '\0');
    }

    @Deprecated
    public SpringSettings(byte dummy, char dummy2) {
    }
}
