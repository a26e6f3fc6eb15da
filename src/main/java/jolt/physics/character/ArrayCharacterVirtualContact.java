/*
 * IDLBase subclass; NULL is created once when the class loads and native_new creates a new one per
 * call, each at address 0 and unowned.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

public class ArrayCharacterVirtualContact extends IDLBase {

    public static final ArrayCharacterVirtualContact NULL = ArrayCharacterVirtualContact.native_new();

    public static ArrayCharacterVirtualContact native_new() {
        return new ArrayCharacterVirtualContact((byte)0, '\0');
    }

    @Deprecated
    public ArrayCharacterVirtualContact(byte dummy, char dummy2) {
    }
}
