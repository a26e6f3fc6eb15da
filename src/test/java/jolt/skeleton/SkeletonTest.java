/*
 * Tests skeletons, poses and animations: joint ordering, joint matrices built as parent times
 * child and turned back into local states, and keyframe sampling with interpolation, scaling and
 * looping. chain builds skeletons in which each joint follows its parent, rotZ builds a rotation
 * about Z, and assertQuat compares quaternions closely and reports the actual components on
 * failure.
 */
package jolt.skeleton;

import static jolt.Views.*;
import static org.junit.Assert.*;

import com.github.calvenix.jparser.idl.helper.IDLString;
import jolt.JoltLoader;
import jolt.math.Quat;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Skeleton, pose and animation on the stand-in library. No wrapper can give an IDLString content, so
 * every joint is nameless (IDLString.NULL, read as ""), and an animated joint's default name "" finds
 * the first of them.
 */
public class SkeletonTest {

    private static final float EPS = 1e-5f;

    @BeforeClass
    public static void load() {
        JoltLoader.init();
    }

    private static void assertQuat(Quat expected, Quat q) {
        assertTrue(q.GetX() + " " + q.GetY() + " " + q.GetZ() + " " + q.GetW(), q.IsClose(expected, 1e-10f));
    }

    private static Quat rotZ(double angle) {
        float h = (float) angle / 2;
        // A rotation by a about Z is the quaternion (0, 0, sin(a/2), cos(a/2)); for a quarter turn
        // both non-zero parts are about 0.7071.
        return new Quat(0, 0, (float) Math.sin(h), (float) Math.cos(h));
    }

    private static Skeleton chain(int joints) {
        Skeleton s = new Skeleton();
        // Joint i gets parent i-1, so the root gets -1, and AddJoint returns the index of the new
        // joint.
        for (int i = 0; i < joints; i++) assertEquals(i, s.AddJoint(IDLString.NULL, i - 1));
        return s;
    }

    @Test
    public void jointsComeAfterTheirParents() {
        Skeleton s = chain(3);
        assertEquals(3, s.GetJointCount());
        assertTrue(s.AreJointsCorrectlyOrdered());
        Skeleton childFirst = new Skeleton();
        // Joint 0 names joint 1 as its parent before joint 1 exists, which breaks the ordering
        // rule.
        childFirst.AddJoint(IDLString.NULL, 1);
        childFirst.AddJoint(IDLString.NULL, -1);
        assertEquals(2, childFirst.GetJointCount());
        assertFalse(childFirst.AreJointsCorrectlyOrdered());
    }

    @Test
    public void poseMatricesAreParentTimesChild() {
        SkeletonPose pose = new SkeletonPose();
        pose.SetSkeleton(chain(2));
        assertEquals(2, pose.GetJointCount());
        Quat quarter = rotZ(Math.PI / 2);
        pose.GetJoint(0).set_mTranslation(vec(1, 0, 0));
        pose.GetJoint(0).set_mRotation(quarter);
        pose.GetJoint(1).set_mTranslation(vec(0, 2, 0));
        pose.CalculateJointMatrices();

        SkeletalAnimationKeyframe m = new SkeletalAnimationKeyframe();
        m.FromMatrix(pose.GetJointMatrix(1));
        assertVec(-1, 0, 0, m.get_mTranslation(), EPS); // (1,0,0) + quarter * (0,2,0)
        assertQuat(quarter, m.get_mRotation());

        pose.GetJoint(0).set_mRotation(Quat.sIdentity());
        pose.GetJoint(1).set_mTranslation(vec(0, 0, 0));
        // The local states are rebuilt from the matrices computed earlier, which overwrites the
        // joint edits just made, so the earlier values come back.
        pose.CalculateJointStates();
        assertVec(1, 0, 0, pose.GetJoint(0).get_mTranslation(), EPS);
        assertQuat(quarter, pose.GetJoint(0).get_mRotation());
        assertVec(0, 2, 0, pose.GetJoint(1).get_mTranslation(), EPS);
        assertQuat(Quat.sIdentity(), pose.GetJoint(1).get_mRotation());
    }

    @Test
    public void animationSamplesBetweenKeyframes() {
        SkeletalAnimationAnimatedJoint joint = new SkeletalAnimationAnimatedJoint();
        SkeletalAnimationKeyframe key = new SkeletalAnimationKeyframe();
        key.set_mTime(1);
        // push_back copies the keyframe, so reusing key for the second one leaves the first at
        // time 1 with default translation and rotation.
        joint.get_mKeyframes().push_back(key);
        key.set_mTime(3);
        key.set_mTranslation(vec(10, 0, 0));
        key.set_mRotation(rotZ(Math.PI / 2));
        joint.get_mKeyframes().push_back(key);
        SkeletalAnimation anim = new SkeletalAnimation();
        anim.GetAnimatedJoints().push_back(joint);
        // The duration is the time of the last keyframe, 3.
        assertEquals(3, anim.GetDuration(), 0);

        SkeletonPose pose = new SkeletonPose();
        pose.SetSkeleton(chain(1));
        anim.Sample(2, pose);
        // Time 2 is halfway from 1 to 3, so the translation is halfway from 0 to 10, namely 5, and
        // the rotation is halfway to a quarter turn, an eighth turn.
        assertVec(5, 0, 0, pose.GetJoint(0).get_mTranslation(), EPS);
        assertQuat(rotZ(Math.PI / 4), pose.GetJoint(0).get_mRotation());

        anim.ScaleJoints(2);
        anim.Sample(5, pose); // loops: 5 s is 2 s into the 3 s animation
        // Scaling the joints by 2 makes the second keyframe's translation (20,0,0), so halfway
        // through gives 10 in place of 5.
        assertVec(10, 0, 0, pose.GetJoint(0).get_mTranslation(), EPS);
    }
}
