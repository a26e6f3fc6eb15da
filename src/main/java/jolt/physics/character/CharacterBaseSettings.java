/*
 * Declares just a constructor that ignores both arguments; there is no NULL constant.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

public class CharacterBaseSettings extends IDLBase {

    @Deprecated
    public CharacterBaseSettings(byte dummy, char dummy2) {
    }
}
