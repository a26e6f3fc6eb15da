/*
 * Keeps a native list of virtual characters that are tested against one another for collisions;
 * Add and Remove pass only each character's native address into that list.
 */
package jolt.physics.character;

public class CharacterVsCharacterCollisionSimple extends CharacterVsCharacterCollision
{
    public static final CharacterVsCharacterCollisionSimple NULL = native_new();

    @Deprecated
    public CharacterVsCharacterCollisionSimple(byte dummy, char cc) {
        super((byte)1, (char)1);
    }

    public CharacterVsCharacterCollisionSimple()
    {
        super((byte)1, (char)1);
        // The address from internal_native_create_addr is reset with true, unlike the false used
        // for borrowed views elsewhere, so this wrapper marks itself as holding the native object
        // it created.
        internal_reset(internal_native_create_addr(), true);
    }

    public static CharacterVsCharacterCollisionSimple native_new()
    {
        return new CharacterVsCharacterCollisionSimple((byte)0, (char)0);
    }

    /** Add a character to the list of characters to check collision against. */
    public void Add(CharacterVirtual inCharacter)
    {
        // Only the character's native address crosses over, so its native object must exist when
        // this is called.
        internal_native_Add(native_address, inCharacter.native_address);
    }

    /** Remove a character from the list of characters to check collision against. */
    public void Remove(CharacterVirtual inCharacter)
    {
        internal_native_Remove(native_address, inCharacter.native_address);
    }

    @Override
    public void deleteNative()
    {
        internal_native_deleteNative(native_address);
    }

    // JNI

    public static native long internal_native_create_addr();

    public static native void internal_native_Add(long native_address, long inCharacter);

    public static native void internal_native_Remove(long native_address, long inCharacter);

    public static native void internal_native_deleteNative(long native_address);
}
