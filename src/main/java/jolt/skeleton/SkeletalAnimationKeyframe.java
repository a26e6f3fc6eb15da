/*
 * Extends the joint state wrapper with a time value read and written through native calls. The
 * inherited translation, rotation and matrix accessors then work through this keyframe's native
 * address.
 */
package jolt.skeleton;

/**
 * Skeletal Animation API.
 */
public class SkeletalAnimationKeyframe extends SkeletalAnimationJointState {

    public static final SkeletalAnimationKeyframe NULL = SkeletalAnimationKeyframe.native_new();

    public SkeletalAnimationKeyframe() {
        // The parent offers only the do-nothing (byte, char) constructor, so it runs first and
        // this keyframe's native object is created afterwards.
        super((byte) 1, (char) 1);
        internal_reset(internal_native_create_addr(), true);
    }

    @Deprecated
    public SkeletalAnimationKeyframe(byte x, char y) {
        super((byte) 1, (char) 1);
    }

    public static SkeletalAnimationKeyframe native_new() {
        return new SkeletalAnimationKeyframe((byte) 0, (char) 0);
    }

    @Override
    public void deleteNative() {
                // Resolves to this class's static internal_native_deleteNative, which hides the
                // parent's method of the same signature, so keyframes are freed through their own
                // native function.
                internal_native_deleteNative(native_address);
    }

    public float get_mTime() {
        return internal_native_get_mTime(native_address);
    }

    public void set_mTime(float timeVariable) {
                internal_native_set_mTime(native_address, timeVariable);
    }

    public static native long internal_native_create_addr();    public static native void internal_native_deleteNative(long jarg0);
    public static native float internal_native_get_mTime(long jarg0);
    public static native void internal_native_set_mTime(long jarg0, float jarg1);
 }
