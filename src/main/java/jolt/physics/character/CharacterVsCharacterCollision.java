/*
 * Wraps a native object that resolves collisions between virtual characters; the Java instance
 * only carries its native address, and deleteNative hands that address to the native side to free
 * it.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

/**
 * Helper class to resolve collision between CharacterVirtual's.
 */
public class CharacterVsCharacterCollision extends IDLBase
{
    public static final CharacterVsCharacterCollision NULL = native_new();

    @Deprecated
    public CharacterVsCharacterCollision(byte dummy, char cc) {}

    public static CharacterVsCharacterCollision native_new()
    {
        return new CharacterVsCharacterCollision((byte)0, (char)0);
    }

    @Override
    public void deleteNative()
    {
        internal_native_deleteNative(native_address);
    }

    // JNI

    public static native void internal_native_deleteNative(long native_address);
}
