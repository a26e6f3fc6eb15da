/*
 * Bridges character contact callbacks from a native listener object to overridable Java methods.
 * The public constructor allocates the native object, stores its address and hands that address to
 * setupCallback. Each private internal_ method then receives raw addresses as long values, points
 * a cached wrapper at each one and passes the wrappers to the matching public On... method.
 * Subclasses override those public methods: the defaults do nothing, and the two validate methods
 * return false. Static native get/set pairs read and write one boolean per callback on the native
 * object, and deleteNative frees it by address.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.RVec3;
import jolt.math.Vec3;
import jolt.physics.body.Body;
import jolt.physics.body.BodyID;
import jolt.physics.collision.PhysicsMaterial;
import jolt.physics.collision.shape.SubShapeID;

/**
 * Extends IDLBase, which supplies the native_address field and the internal_reset method used
 * throughout. Each wrapper field below starts null, is created on first use, and is never cleared
 * by the code shown.
 */
public class CharacterContactListener extends IDLBase {
	/**
	 * Built through native_new, so it uses the non-allocating constructor: no native object is
	 * created for it and setupCallback is not run for it, unlike instances from the public
	 * constructor.
	 */
	public final static CharacterContactListener NULL = native_new();
	// Reused wrappers around the native addresses passed to the callbacks.
	private CharacterVirtual characterVirtualTemp0;
	private Body bodyTemp0;
	private Vec3 vec3Temp0;
	private Vec3 vec3Temp1;
	private CharacterVirtual characterVirtualTemp1;
	private BodyID bodyIdTemp0;
	private SubShapeID subShapeIdTemp0;
	private CharacterVirtual characterVirtualTemp2;
	private CharacterVirtual characterVirtualTemp3;
	private SubShapeID subShapeIdTemp1;
	private CharacterVirtual characterVirtualTemp4;
	private BodyID bodyIdTemp1;
	private SubShapeID subShapeIdTemp2;
	private RVec3 rVec3Temp0;
	private Vec3 vec3Temp2;
	private CharacterContactSettings characterContactSettingsTemp0;
	private CharacterVirtual characterVirtualTemp5;
	private BodyID bodyIdTemp2;
	private SubShapeID subShapeIdTemp3;
	private RVec3 rVec3Temp1;
	private Vec3 vec3Temp3;
	private CharacterContactSettings characterContactSettingsTemp1;
	private CharacterVirtual characterVirtualTemp6;
	private BodyID bodyIdTemp3;
	private SubShapeID subShapeIdTemp4;
	private CharacterVirtual characterVirtualTemp7;
	private CharacterVirtual characterVirtualTemp8;
	private SubShapeID subShapeIdTemp5;
	private RVec3 rVec3Temp2;
	private Vec3 vec3Temp4;
	private CharacterContactSettings characterContactSettingsTemp2;
	private CharacterVirtual characterVirtualTemp9;
	private CharacterVirtual characterVirtualTemp10;
	private SubShapeID subShapeIdTemp6;
	private Vec3 vec3Temp5;
	private Vec3 vec3Temp6;
	private CharacterContactSettings characterContactSettingsTemp3;
	private CharacterVirtual characterVirtualTemp11;
	private CharacterID characterIdTemp0;
	private SubShapeID subShapeIdTemp7;
	private CharacterVirtual characterVirtualTemp12;
	private BodyID bodyIdTemp4;
	private SubShapeID subShapeIdTemp8;
	private RVec3 rVec3Temp3;
	private Vec3 vec3Temp7;
	private Vec3 vec3Temp8;
	private PhysicsMaterial physicsMaterialTemp0;
	private Vec3 vec3Temp9;
	private Vec3 vec3Temp10;
	private CharacterVirtual characterVirtualTemp13;
	private CharacterVirtual characterVirtualTemp14;
	private SubShapeID subShapeIdTemp9;
	private RVec3 rVec3Temp4;
	private Vec3 vec3Temp11;
	private Vec3 vec3Temp12;
	private PhysicsMaterial physicsMaterialTemp1;
	private Vec3 vec3Temp13;
	private Vec3 vec3Temp14;
	/**
	 * The two parameters only give this constructor a signature distinct from the public
	 * no-argument one; their values are not read.
	 */
	@Deprecated
	// Creates an instance without allocating a native object.
	public CharacterContactListener (byte ignore, char ignore2) {}
	/**
	 * Creates each of its four wrappers only on the first call, so later calls allocate no Java
	 * objects. A subclass that keeps a wrapper after returning will find it aimed at a different
	 * address on the next call of this kind.
	 */
	private void internal_OnAdjustBodyVelocity (long character, long body, long ioLinearVelocity, long ioAngularVelocity) {
		if(characterVirtualTemp0 == null){
			characterVirtualTemp0 = CharacterVirtual.native_new();
		}
		// Passes false, whereas the public constructor passes true for the address it allocates
		// itself; here the address comes from the caller.
		characterVirtualTemp0.internal_reset(character, false);
		if(bodyTemp0 == null){
			bodyTemp0 = Body.native_new();
		}
		bodyTemp0.internal_reset(body, false);
		if(vec3Temp0 == null){
			vec3Temp0 = Vec3.native_new();
		}
		vec3Temp0.internal_reset(ioLinearVelocity, false);
		if(vec3Temp1 == null){
			vec3Temp1 = Vec3.native_new();
		}
		vec3Temp1.internal_reset(ioAngularVelocity, false);
		// The override sees wrappers, not raw addresses. Nothing resets them afterwards, so they
		// stay pointed at these addresses until the next OnAdjustBodyVelocity call.
		OnAdjustBodyVelocity(characterVirtualTemp0, bodyTemp0, vec3Temp0, vec3Temp1);
	}

	/**
	 * Returns the override's answer unchanged, so the base-class default makes this false. It uses
	 * its own wrapper fields, and no two callback kinds share a wrapper field, so wrappers handed
	 * to one kind are never repointed by a call of another kind.
	 */
	private boolean internal_OnCharacterContactValidate (long inCharacter, long inOtherCharacter, long inSubShapeID) {
		if(characterVirtualTemp2 == null){
			characterVirtualTemp2 = CharacterVirtual.native_new();
		}
		characterVirtualTemp2.internal_reset(inCharacter, false);
		if(characterVirtualTemp3 == null){
			characterVirtualTemp3 = CharacterVirtual.native_new();
		}
		characterVirtualTemp3.internal_reset(inOtherCharacter, false);
		if(subShapeIdTemp1 == null){
			subShapeIdTemp1 = SubShapeID.native_new();
		}
		subShapeIdTemp1.internal_reset(inSubShapeID, false);
		return OnCharacterContactValidate(characterVirtualTemp2, characterVirtualTemp3, subShapeIdTemp1);
	}

	/**
	 * Six addresses become six wrappers: the two characters, the sub-shape ID, the position as
	 * RVec3, the normal as Vec3 and the settings as CharacterContactSettings. They are then passed
	 * in the same order to OnCharacterContactAdded.
	 */
	private void internal_OnCharacterContactAdded (long inCharacter, long inOtherCharacter, long inSubShapeID,
		long inContactPosition, long inContactNormal, long ioSettings) {
		if(characterVirtualTemp7 == null){
			characterVirtualTemp7 = CharacterVirtual.native_new();
		}
		characterVirtualTemp7.internal_reset(inCharacter, false);
		if(characterVirtualTemp8 == null){
			characterVirtualTemp8 = CharacterVirtual.native_new();
		}
		characterVirtualTemp8.internal_reset(inOtherCharacter, false);
		if(subShapeIdTemp5 == null){
			subShapeIdTemp5 = SubShapeID.native_new();
		}
		subShapeIdTemp5.internal_reset(inSubShapeID, false);
		if(rVec3Temp2 == null){
			rVec3Temp2 = RVec3.native_new();
		}
		rVec3Temp2.internal_reset(inContactPosition, false);
		if(vec3Temp4 == null){
			vec3Temp4 = Vec3.native_new();
		}
		vec3Temp4.internal_reset(inContactNormal, false);
		if(characterContactSettingsTemp2 == null){
			characterContactSettingsTemp2 = CharacterContactSettings.native_new();
		}
		characterContactSettingsTemp2.internal_reset(ioSettings, false);
		OnCharacterContactAdded(characterVirtualTemp7, characterVirtualTemp8, subShapeIdTemp5, rVec3Temp2, vec3Temp4, characterContactSettingsTemp2);
	}

	/**
	 * Follows the same steps as internal_OnCharacterContactAdded with its own wrappers. The
	 * exception is the contact position, which is wrapped as a Vec3 to match the Vec3 parameter of
	 * OnCharacterContactPersisted.
	 */
	private void internal_OnCharacterContactPersisted (long inCharacter, long inOtherCharacter, long inSubShapeID,
		long inContactPosition, long inContactNormal, long ioSettings) {
		if(characterVirtualTemp9 == null){
			characterVirtualTemp9 = CharacterVirtual.native_new();
		}
		characterVirtualTemp9.internal_reset(inCharacter, false);
		if(characterVirtualTemp10 == null){
			characterVirtualTemp10 = CharacterVirtual.native_new();
		}
		characterVirtualTemp10.internal_reset(inOtherCharacter, false);
		if(subShapeIdTemp6 == null){
			subShapeIdTemp6 = SubShapeID.native_new();
		}
		subShapeIdTemp6.internal_reset(inSubShapeID, false);
		if(vec3Temp5 == null){
			vec3Temp5 = Vec3.native_new();
		}
		vec3Temp5.internal_reset(inContactPosition, false);
		if(vec3Temp6 == null){
			vec3Temp6 = Vec3.native_new();
		}
		vec3Temp6.internal_reset(inContactNormal, false);
		if(characterContactSettingsTemp3 == null){
			characterContactSettingsTemp3 = CharacterContactSettings.native_new();
		}
		characterContactSettingsTemp3.internal_reset(ioSettings, false);
		OnCharacterContactPersisted(characterVirtualTemp9, characterVirtualTemp10, subShapeIdTemp6, vec3Temp5, vec3Temp6, characterContactSettingsTemp3);
	}

	/**
	 * The other side arrives as an identifier and is wrapped as CharacterID rather than
	 * CharacterVirtual, so OnCharacterContactRemoved gets no CharacterVirtual for it.
	 */
	private void internal_OnCharacterContactRemoved (long inCharacter, long inOtherCharacterID,
		long inSubShapeID) {
		if(characterVirtualTemp11 == null){
			characterVirtualTemp11 = CharacterVirtual.native_new();
		}
		characterVirtualTemp11.internal_reset(inCharacter, false);
		if(characterIdTemp0 == null){
			characterIdTemp0 = CharacterID.native_new();
		}
		characterIdTemp0.internal_reset(inOtherCharacterID, false);
		if(subShapeIdTemp7 == null){
			subShapeIdTemp7 = SubShapeID.native_new();
		}
		subShapeIdTemp7.internal_reset(inSubShapeID, false);
		OnCharacterContactRemoved(characterVirtualTemp11, characterIdTemp0, subShapeIdTemp7);
	}

	/**
	 * Body-side counterpart of internal_OnCharacterContactValidate: the other side is wrapped as a
	 * BodyID, and the override's boolean is returned as is, which is false by default.
	 */
	private boolean internal_OnContactValidate (long inCharacter, long inBodyID, long inSubShapeID) {
		if(characterVirtualTemp1 == null){
			characterVirtualTemp1 = CharacterVirtual.native_new();
		}
		characterVirtualTemp1.internal_reset(inCharacter, false);
		if(bodyIdTemp0 == null){
			bodyIdTemp0 = BodyID.native_new();
		}
		bodyIdTemp0.internal_reset(inBodyID, false);
		if(subShapeIdTemp0 == null){
			subShapeIdTemp0 = SubShapeID.native_new();
		}
		subShapeIdTemp0.internal_reset(inSubShapeID, false);
		return OnContactValidate(characterVirtualTemp1, bodyIdTemp0, subShapeIdTemp0);
	}

	/**
	 * Same pattern as internal_OnCharacterContactAdded. The other side is a BodyID, and a separate
	 * set of temps is used.
	 */
	private void internal_OnContactAdded (long inCharacter, long inBodyID2, long inSubShapeID2,
		long inContactPosition, long inContactNormal, long ioSettings) {
		if(characterVirtualTemp4 == null){
			characterVirtualTemp4 = CharacterVirtual.native_new();
		}
		characterVirtualTemp4.internal_reset(inCharacter, false);
		if(bodyIdTemp1 == null){
			bodyIdTemp1 = BodyID.native_new();
		}
		bodyIdTemp1.internal_reset(inBodyID2, false);
		if(subShapeIdTemp2 == null){
			subShapeIdTemp2 = SubShapeID.native_new();
		}
		subShapeIdTemp2.internal_reset(inSubShapeID2, false);
		if(rVec3Temp0 == null){
			rVec3Temp0 = RVec3.native_new();
		}
		rVec3Temp0.internal_reset(inContactPosition, false);
		if(vec3Temp2 == null){
			vec3Temp2 = Vec3.native_new();
		}
		vec3Temp2.internal_reset(inContactNormal, false);
		if(characterContactSettingsTemp0 == null){
			characterContactSettingsTemp0 = CharacterContactSettings.native_new();
		}
		characterContactSettingsTemp0.internal_reset(ioSettings, false);
		OnContactAdded(characterVirtualTemp4, bodyIdTemp1, subShapeIdTemp2, rVec3Temp0, vec3Temp2, characterContactSettingsTemp0);
	}

	/**
	 * Mirrors internal_OnContactAdded with a third set of body-contact wrappers. A wrapper
	 * received in OnContactAdded therefore keeps its address while OnContactPersisted runs.
	 */
	private void internal_OnContactPersisted (long inCharacter, long inBodyID2, long inSubShapeID2,
		long inContactPosition, long inContactNormal, long ioSettings) {
		if(characterVirtualTemp5 == null){
			characterVirtualTemp5 = CharacterVirtual.native_new();
		}
		characterVirtualTemp5.internal_reset(inCharacter, false);
		if(bodyIdTemp2 == null){
			bodyIdTemp2 = BodyID.native_new();
		}
		bodyIdTemp2.internal_reset(inBodyID2, false);
		if(subShapeIdTemp3 == null){
			subShapeIdTemp3 = SubShapeID.native_new();
		}
		subShapeIdTemp3.internal_reset(inSubShapeID2, false);
		if(rVec3Temp1 == null){
			rVec3Temp1 = RVec3.native_new();
		}
		rVec3Temp1.internal_reset(inContactPosition, false);
		if(vec3Temp3 == null){
			vec3Temp3 = Vec3.native_new();
		}
		vec3Temp3.internal_reset(inContactNormal, false);
		if(characterContactSettingsTemp1 == null){
			characterContactSettingsTemp1 = CharacterContactSettings.native_new();
		}
		characterContactSettingsTemp1.internal_reset(ioSettings, false);
		OnContactPersisted(characterVirtualTemp5, bodyIdTemp2, subShapeIdTemp3, rVec3Temp1, vec3Temp3, characterContactSettingsTemp1);
	}

	/**
	 * Three-address form: only the character, the body ID and the sub-shape ID, with no position,
	 * normal or settings.
	 */
	private void internal_OnContactRemoved (long inCharacter, long inBodyID2, long inSubShapeID2) {
		if(characterVirtualTemp6 == null){
			characterVirtualTemp6 = CharacterVirtual.native_new();
		}
		characterVirtualTemp6.internal_reset(inCharacter, false);
		if(bodyIdTemp3 == null){
			bodyIdTemp3 = BodyID.native_new();
		}
		bodyIdTemp3.internal_reset(inBodyID2, false);
		if(subShapeIdTemp4 == null){
			subShapeIdTemp4 = SubShapeID.native_new();
		}
		subShapeIdTemp4.internal_reset(inSubShapeID2, false);
		OnContactRemoved(characterVirtualTemp6, bodyIdTemp3, subShapeIdTemp4);
	}

	/**
	 * Largest callback, with nine addresses, each wrapped by a field used nowhere else. The
	 * contact velocity and both character velocities become Vec3 wrappers, and the material
	 * becomes a PhysicsMaterial wrapper.
	 */
	private void internal_OnContactSolve (long inCharacter, long inBodyID2, long inSubShapeID2, long inContactPosition,
		long inContactNormal, long inContactVelocity, long inContactMaterial, long inCharacterVelocity,
		long ioNewCharacterVelocity) {
		if(characterVirtualTemp12 == null){
			characterVirtualTemp12 = CharacterVirtual.native_new();
		}
		characterVirtualTemp12.internal_reset(inCharacter, false);
		if(bodyIdTemp4 == null){
			bodyIdTemp4 = BodyID.native_new();
		}
		bodyIdTemp4.internal_reset(inBodyID2, false);
		if(subShapeIdTemp8 == null){
			subShapeIdTemp8 = SubShapeID.native_new();
		}
		subShapeIdTemp8.internal_reset(inSubShapeID2, false);
		if(rVec3Temp3 == null){
			rVec3Temp3 = RVec3.native_new();
		}
		rVec3Temp3.internal_reset(inContactPosition, false);
		if(vec3Temp7 == null){
			vec3Temp7 = Vec3.native_new();
		}
		vec3Temp7.internal_reset(inContactNormal, false);
		if(vec3Temp8 == null){
			vec3Temp8 = Vec3.native_new();
		}
		vec3Temp8.internal_reset(inContactVelocity, false);
		if(physicsMaterialTemp0 == null){
			physicsMaterialTemp0 = PhysicsMaterial.native_new();
		}
		physicsMaterialTemp0.internal_reset(inContactMaterial, false);
		if(vec3Temp9 == null){
			vec3Temp9 = Vec3.native_new();
		}
		vec3Temp9.internal_reset(inCharacterVelocity, false);
		if(vec3Temp10 == null){
			vec3Temp10 = Vec3.native_new();
		}
		vec3Temp10.internal_reset(ioNewCharacterVelocity, false);
		OnContactSolve(characterVirtualTemp12, bodyIdTemp4, subShapeIdTemp8, rVec3Temp3, vec3Temp7, vec3Temp8, physicsMaterialTemp0, vec3Temp9, vec3Temp10);
	}

	/**
	 * Same nine-step wrapping as internal_OnContactSolve, except that the other side is a second
	 * CharacterVirtual. Its wrappers are again separate from every other callback's.
	 */
	private void internal_OnCharacterContactSolve (long inCharacter, long inOtherCharacter, long inSubShapeID2,
		long inContactPosition, long inContactNormal, long inContactVelocity, long inContactMaterial,
		long inCharacterVelocity, long ioNewCharacterVelocity) {
		if(characterVirtualTemp13 == null){
			characterVirtualTemp13 = CharacterVirtual.native_new();
		}
		characterVirtualTemp13.internal_reset(inCharacter, false);
		if(characterVirtualTemp14 == null){
			characterVirtualTemp14 = CharacterVirtual.native_new();
		}
		characterVirtualTemp14.internal_reset(inOtherCharacter, false);
		if(subShapeIdTemp9 == null){
			subShapeIdTemp9 = SubShapeID.native_new();
		}
		subShapeIdTemp9.internal_reset(inSubShapeID2, false);
		if(rVec3Temp4 == null){
			rVec3Temp4 = RVec3.native_new();
		}
		rVec3Temp4.internal_reset(inContactPosition, false);
		if(vec3Temp11 == null){
			vec3Temp11 = Vec3.native_new();
		}
		vec3Temp11.internal_reset(inContactNormal, false);
		if(vec3Temp12 == null){
			vec3Temp12 = Vec3.native_new();
		}
		vec3Temp12.internal_reset(inContactVelocity, false);
		if(physicsMaterialTemp1 == null){
			physicsMaterialTemp1 = PhysicsMaterial.native_new();
		}
		physicsMaterialTemp1.internal_reset(inContactMaterial, false);
		if(vec3Temp13 == null){
			vec3Temp13 = Vec3.native_new();
		}
		vec3Temp13.internal_reset(inCharacterVelocity, false);
		if(vec3Temp14 == null){
			vec3Temp14 = Vec3.native_new();
		}
		vec3Temp14.internal_reset(ioNewCharacterVelocity, false);
		OnCharacterContactSolve(characterVirtualTemp13, characterVirtualTemp14, subShapeIdTemp9, rVec3Temp4, vec3Temp11, vec3Temp12, physicsMaterialTemp1, vec3Temp13, vec3Temp14);
	}

	/**
	 * Factory for a Java object with no native object behind it; NULL is built this way. The cast
	 * zero values only select the non-allocating constructor.
	 */
	public static CharacterContactListener native_new () {
		return new CharacterContactListener((byte)0, (char)0);
	}

	/**
	 * Takes the instance address as its only argument; setupCallback is its only caller in this
	 * class.
	 */
	public native void internal_native_setupCallback (long instance);

	/**
	 * Must run after internal_reset has set native_address, because it forwards that field; the
	 * public constructor keeps this order.
	 */
	private void setupCallback () {
		internal_native_setupCallback(native_address);
	}

	/**
	 * Default does nothing, so the velocity wrappers are left exactly as
	 * internal_OnAdjustBodyVelocity pointed them.
	 */
	public void OnAdjustBodyVelocity (CharacterVirtual inCharacter, Body inBody2, Vec3 ioLinearVelocity,
		Vec3 ioAngularVelocity) {
	}

	/**
	 * Hook for character-versus-character contacts; this default returns false for every contact.
	 */
	public boolean OnCharacterContactValidate (CharacterVirtual inCharacter, CharacterVirtual inOtherCharacter,
		SubShapeID inSubShapeID) {
		return false;
	}

	public void OnCharacterContactAdded (CharacterVirtual inCharacter, CharacterVirtual inOtherCharacter,
		SubShapeID inSubShapeID, RVec3 inContactPosition, Vec3 inContactNormal, CharacterContactSettings ioSettings) {
	}

	public void OnCharacterContactPersisted (CharacterVirtual inCharacter, CharacterVirtual inOtherCharacter,
		SubShapeID inSubShapeID, Vec3 inContactPosition, Vec3 inContactNormal, CharacterContactSettings ioSettings) {
	}

	/**
	 * Receives a CharacterID for the other side, matching the type that
	 * internal_OnCharacterContactRemoved wraps.
	 */
	public void OnCharacterContactRemoved (CharacterVirtual inCharacter, CharacterID inOtherCharacterID,
		SubShapeID inSubShapeID) {
	}

	/**
	 * Body-contact validation hook; the default returns false, and internal_OnContactValidate
	 * hands that value back unchanged.
	 */
	public boolean OnContactValidate (CharacterVirtual inCharacter, BodyID inBodyID2, SubShapeID inSubShapeID2) {
		return false;
	}

	public void OnContactAdded (CharacterVirtual inCharacter, BodyID inBodyID2, SubShapeID inSubShapeID2,
		RVec3 inContactPosition, Vec3 inContactNormal, CharacterContactSettings ioSettings) {
	}

	public void OnContactPersisted (CharacterVirtual inCharacter, BodyID inBodyID2, SubShapeID inSubShapeID2,
		RVec3 inContactPosition, Vec3 inContactNormal, CharacterContactSettings ioSettings) {
	}

	public void OnContactRemoved (CharacterVirtual inCharacter, BodyID inBodyID2, SubShapeID inSubShapeID2) {
	}

	/**
	 * Default does nothing with any argument, including ioNewCharacterVelocity.
	 */
	public void OnContactSolve (CharacterVirtual inCharacter, BodyID inBodyID2, SubShapeID inSubShapeID2,
		RVec3 inContactPosition, Vec3 inContactNormal, Vec3 inContactVelocity, PhysicsMaterial inContactMaterial,
		Vec3 inCharacterVelocity, Vec3 ioNewCharacterVelocity) {
	}

	public void OnCharacterContactSolve (CharacterVirtual inCharacter, CharacterVirtual inOtherCharacter,
		SubShapeID inSubShapeID2, RVec3 inContactPosition, Vec3 inContactNormal, Vec3 inContactVelocity,
		PhysicsMaterial inContactMaterial, Vec3 inCharacterVelocity, Vec3 ioNewCharacterVelocity) {
	}

	/**
	 * Passes the current native_address to the static native delete. The wrapper fields cached by
	 * the callbacks are not touched here.
	 */
	@Override
	public void deleteNative () {
		internal_native_deleteNative(native_address);
	}

	/**
	 * Returns the address of a newly created native listener; the public constructor is its only
	 * caller in this class.
	 */
	public static native long internal_native_create_addr ();
	public static native void internal_native_deleteNative (long address);
	/**
	 * Each static get/set pair from here on takes the instance address explicitly and reads or
	 * writes one boolean on the native object, named after one callback. The instance methods
	 * further down supply native_address for them.
	 */
	public static native boolean internal_native_get_OnAdjustBodyVelocity (long instance);
	public static native void internal_native_set_OnAdjustBodyVelocity (long instance, boolean OnAdjustBodyVelocity);
	public static native boolean internal_native_get_OnCharacterContactValidate (long instance);
	public static native void internal_native_set_OnCharacterContactValidate (long instance,
		boolean OnCharacterContactValidate);
	public static native boolean internal_native_get_OnCharacterContactAdded (long instance);
	public static native void internal_native_set_OnCharacterContactAdded (long instance,
		boolean OnCharacterContactAdded);
	public static native boolean internal_native_get_OnCharacterContactPersisted (long instance);
	public static native void internal_native_set_OnCharacterContactPersisted (long instance,
		boolean OnCharacterContactPersisted);
	public static native boolean internal_native_get_OnCharacterContactRemoved (long instance);
	public static native void internal_native_set_OnCharacterContactRemoved (long instance,
		boolean OnCharacterContactRemoved);
	public static native boolean internal_native_get_OnContactValidate (long instance);
	public static native void internal_native_set_OnContactValidate (long instance, boolean OnContactValidate);
	public static native boolean internal_native_get_OnContactAdded (long instance);
	public static native void internal_native_set_OnContactAdded (long instance, boolean OnContactAdded);
	public static native boolean internal_native_get_OnContactPersisted (long instance);
	public static native void internal_native_set_OnContactPersisted (long instance, boolean OnContactPersisted);
	public static native boolean internal_native_get_OnContactRemoved (long instance);
	public static native void internal_native_set_OnContactRemoved (long instance, boolean OnContactRemoved);
	public static native boolean internal_native_get_OnContactSolve (long instance);
	public static native void internal_native_set_OnContactSolve (long instance, boolean OnContactSolve);
	public static native boolean internal_native_get_OnCharacterContactSolve (long instance);
	public static native void internal_native_set_OnCharacterContactSolve (long instance,
		boolean OnCharacterContactSolve);

	/**
	 * Reads the flag from the native object on every call; no copy is kept on the Java side.
	 */
	public boolean get_OnAdjustBodyVelocity () {
		return internal_native_get_OnAdjustBodyVelocity(native_address);
	}

	/**
	 * Writes straight through by address, so a following get_OnAdjustBodyVelocity returns whatever
	 * the native side then holds.
	 */
	public void set_OnAdjustBodyVelocity (boolean OnAdjustBodyVelocity) {
		internal_native_set_OnAdjustBodyVelocity(native_address, OnAdjustBodyVelocity);
	}

	public boolean get_OnCharacterContactValidate () {
		return internal_native_get_OnCharacterContactValidate(native_address);
	}

	public void set_OnCharacterContactValidate (boolean OnCharacterContactValidate) {
		internal_native_set_OnCharacterContactValidate(native_address, OnCharacterContactValidate);
	}

	public boolean get_OnCharacterContactAdded () {
		return internal_native_get_OnCharacterContactAdded(native_address);
	}

	public void set_OnCharacterContactAdded (boolean OnCharacterContactAdded) {
		internal_native_set_OnCharacterContactAdded(native_address, OnCharacterContactAdded);
	}

	public boolean get_OnCharacterContactPersisted () {
		return internal_native_get_OnCharacterContactPersisted(native_address);
	}

	public void set_OnCharacterContactPersisted (boolean OnCharacterContactPersisted) {
		internal_native_set_OnCharacterContactPersisted(native_address, OnCharacterContactPersisted);
	}

	public boolean get_OnCharacterContactRemoved () {
		return internal_native_get_OnCharacterContactRemoved(native_address);
	}

	public void set_OnCharacterContactRemoved (boolean OnCharacterContactRemoved) {
		internal_native_set_OnCharacterContactRemoved(native_address, OnCharacterContactRemoved);
	}

	public boolean get_OnContactValidate () {
		return internal_native_get_OnContactValidate(native_address);
	}

	public void set_OnContactValidate (boolean OnContactValidate) {
		internal_native_set_OnContactValidate(native_address, OnContactValidate);
	}

	public boolean get_OnContactAdded () {
		return internal_native_get_OnContactAdded(native_address);
	}

	public void set_OnContactAdded (boolean OnContactAdded) {
		internal_native_set_OnContactAdded(native_address, OnContactAdded);
	}

	public boolean get_OnContactPersisted () {
		return internal_native_get_OnContactPersisted(native_address);
	}

	public void set_OnContactPersisted (boolean OnContactPersisted) {
		internal_native_set_OnContactPersisted(native_address, OnContactPersisted);
	}

	public boolean get_OnContactRemoved () {
		return internal_native_get_OnContactRemoved(native_address);
	}

	public void set_OnContactRemoved (boolean OnContactRemoved) {
		internal_native_set_OnContactRemoved(native_address, OnContactRemoved);
	}

	public boolean get_OnContactSolve () {
		return internal_native_get_OnContactSolve(native_address);
	}

	public void set_OnContactSolve (boolean OnContactSolve) {
		internal_native_set_OnContactSolve(native_address, OnContactSolve);
	}

	public boolean get_OnCharacterContactSolve () {
		return internal_native_get_OnCharacterContactSolve(native_address);
	}

	public void set_OnCharacterContactSolve (boolean OnCharacterContactSolve) {
		internal_native_set_OnCharacterContactSolve(native_address, OnCharacterContactSolve);
	}

	/**
	 * The only constructor here that allocates a native object and calls setupCallback.
	 */
	public CharacterContactListener () {
		super();
		// Takes the new address with the true flag, unlike the false used for callback arguments.
		// This call must come before setupCallback, which reads native_address.
		internal_reset(internal_native_create_addr(), true);
		// Hands the address just stored to internal_native_setupCallback.
		setupCallback();
	}

}
