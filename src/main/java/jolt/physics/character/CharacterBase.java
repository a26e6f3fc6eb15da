/*
 * Only a constructor that ignores its arguments; no NULL or factory is defined here.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

public class CharacterBase extends IDLBase {

    @Deprecated
    public CharacterBase(byte dummy, char dummy2) {
    }
}
