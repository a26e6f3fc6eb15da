/*
 * Shared NULL plus a native_new factory; a wrapper's address stays 0 until internal_reset sets it.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

public class CharacterID extends IDLBase {

    public static final CharacterID NULL = CharacterID.native_new();

    public static CharacterID native_new() {
        return new CharacterID((byte)0, '\0');
    }

    @Deprecated
    public CharacterID(byte dummy, char dummy2) {
    }
}
