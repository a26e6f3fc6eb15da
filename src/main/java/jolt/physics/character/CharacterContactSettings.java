/*
 * Factory-only wrapper: native_new returns a new default instance on each call, and there is no
 * NULL constant.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

public class CharacterContactSettings extends IDLBase {

    public static CharacterContactSettings native_new() {
        return new CharacterContactSettings((byte)0, '\0');
    }

    @Deprecated
    public CharacterContactSettings(byte dummy, char dummy2) {
    }
}
