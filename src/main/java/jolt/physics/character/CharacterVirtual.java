/*
 * Wraps a native virtual-character object behind a Java handle. Each public method reads
 * native_address and passes it, with the native addresses of its object arguments, to a static
 * native method declared at the end, so no physics logic runs in Java. The settings constructor
 * creates the native object and binds its address, while the byte/char constructor binds nothing
 * and only backs native_new and the NULL sentinel. Object-returning getters map a zero address to
 * the type's NULL sentinel and otherwise re-point one lazily created wrapper per getter at the
 * returned address. Setters and primitive getters pass values straight through.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.core.TempAllocator;
import jolt.math.Mat44;
import jolt.math.Quat;
import jolt.math.Vec3;
import jolt.physics.PhysicsSystem;
import jolt.physics.body.BodyFilter;
import jolt.physics.body.BodyID;
import jolt.physics.collision.ObjectLayerFilter;
import jolt.physics.collision.ShapeFilter;
import jolt.physics.collision.TransformedShape;
import jolt.physics.collision.broadphase.BroadPhaseLayerFilter;
import jolt.physics.collision.shape.Shape;

/**
 * Holds no physics state of its own in Java; beyond what it inherits, its only fields are the
 * reused getter wrappers, each belonging to this one instance.
 */
public class CharacterVirtual extends CharacterBase {
	
	/**
	 * Shared placeholder built through native_new at class load, so this class never binds it to a
	 * native object; getters of other wrapper types return their own NULL the same way when an
	 * address is zero.
	 */
	public static final CharacterVirtual NULL = CharacterVirtual.native_new();
	
	public CharacterVirtual(CharacterVirtualSettings settings, Vec3 position, Quat rotation, PhysicsSystem inSystem) {
		super((byte)1, (char)1);
		// Binds the address returned by the native create call with true as the second
		// internal_reset argument, unlike the false every getter below passes; a null settings,
		// position, rotation or system throws NullPointerException while reading its
		// native_address, before any native call runs.
		internal_reset(internal_native_create_CharacterVirtualSettings_Vec3_Quat_PhysicsSystem_addr(settings.native_address, position.native_address, rotation.native_address, inSystem.native_address), true);
		
	}
	@Deprecated		// Do not use with new keyword. Use NULL instead
	public CharacterVirtual(byte dummy, char dummy2) {
		super((byte)1, (char)1);
	}
	/**
	 * Same factory pattern the getters use on BodyID, Vec3, Mat44 and the others to get a wrapper
	 * before pointing it at a native address.
	 */
	public static CharacterVirtual native_new() {
		return new CharacterVirtual((byte)0, '\0');
	}
	
	/**
	 * Because the wrapper is only re-pointed, a reference kept from an earlier call sees whatever
	 * address the latest call bound.
	 */
	private BodyID bodyID;						// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Example: a first call whose native lookup returns address A allocates bodyID and binds it to
	 * A; a later call returning B rebinds that same object to B; a call returning 0 yields
	 * BodyID.NULL and leaves bodyID still bound to B.
	 */
	public BodyID GetInnerBodyID() {
		long address = internal_native_GetInnerBodyID_addr(native_address);
		if(address == 0) return BodyID.NULL;
		
		if(bodyID == null) bodyID = BodyID.native_new();
		// Passes false here, as every getter does, whereas the constructor passes true when
		// binding the character's own address.
		bodyID.internal_reset(address, false);
		return bodyID;
	}
	
	private CharacterID characterID;				// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Follows the same zero-check, lazy-create and rebind steps as GetInnerBodyID, with
	 * CharacterID.NULL for a zero address.
	 */
	public CharacterID GetID() {
		long address = internal_native_GetID_addr(native_address);
		if(address == 0) return CharacterID.NULL;
		
		if(characterID == null) characterID = CharacterID.native_new();
		characterID.internal_reset(address, false);
		return characterID;
	}
	
	private TransformedShape transformedShape;						// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * The returned TransformedShape is the shared per-instance wrapper, so a later call rebinds
	 * the object held from this one.
	 */
	public TransformedShape GetTransformedShape() {
		long address = internal_native_GetTransformedShape_addr(native_address);
		if(address == 0) return TransformedShape.NULL;
		
		if(transformedShape == null) transformedShape = TransformedShape.native_new();
		transformedShape.internal_reset(address, false);
		return transformedShape;
	}
	
	private IDLBase idlBase;						// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Returns a generic IDLBase wrapper over the listener's native address, not the
	 * CharacterContactListener object handed to SetListener, so callers never get that Java object
	 * back from here.
	 */
	public IDLBase GetListener() {
		long address = internal_native_GetListener_addr(native_address);
		if(address == 0) return IDLBase.NULL;
		
		if(idlBase == null) idlBase = IDLBase.native_new();
		idlBase.internal_reset(address, false);
		return idlBase;
	}
	
	/**
	 * Forwards only the velocity's address; a null linearVelocity throws NullPointerException
	 * before the native call.
	 */
	public boolean CanWalkStairs(Vec3 linearVelocity) {
		return internal_native_CanWalkStairs(native_address, linearVelocity.native_address);
	}
	
	private Vec3 cancelledVelocity;							// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * The result lives in cancelledVelocity, which the next call rebinds, so copy its components
	 * out before calling again if both results are needed; a zero address gives Vec3.NULL and
	 * leaves the cached wrapper unchanged.
	 */
	public Vec3 CancelVelocityTowardsSteepSlopes(Vec3 desiredVelocity) {
		long address = internal_native_CancelVelocityTowardsSteepSlopes_addr(native_address, desiredVelocity.native_address);
		if(address == 0) return Vec3.NULL;
		
		if(cancelledVelocity == null) cancelledVelocity = Vec3.native_new();
		cancelledVelocity.internal_reset(address, false);
		return cancelledVelocity;
	}
	
	/**
	 * Dereferences all seven object arguments for their addresses before the single native call,
	 * so any null argument fails on the Java side and nothing is forwarded; deltaTime goes through
	 * unchanged.
	 */
	public void ExtendedUpdate(float deltaTime, Vec3 gravity, ExtendedUpdateSettings settings, BroadPhaseLayerFilter broadPhaseLayerFilter, ObjectLayerFilter objectLayerFilter, BodyFilter bodyFilter, ShapeFilter shapeFilter, TempAllocator allocator) {
		internal_native_ExtendedUpdate(native_address, deltaTime, gravity.native_address, settings.native_address, broadPhaseLayerFilter.native_address, objectLayerFilter.native_address, bodyFilter.native_address, shapeFilter.native_address, allocator.native_address);
	}
	
	/**
	 * Keeps no Java-side state about tracking; it only forwards the address, as
	 * StartTrackingContactChanges does.
	 */
	public void FinishTrackingContactChanges() {
		internal_native_FinishTrackingContactChanges(native_address);
	}
	
	private ArrayCharacterVirtualContact arrayCharacterVirtualContact;		// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Hands back the shared contact-array wrapper bound to the native array's address, so entries
	 * read through it reflect what that address holds at the time they are read.
	 */
	public ArrayCharacterVirtualContact GetActiveContacts() {
		long address = internal_native_GetActiveContacts_addr(native_address);
		if(address == 0) return ArrayCharacterVirtualContact.NULL;
		
		if(arrayCharacterVirtualContact == null) arrayCharacterVirtualContact = ArrayCharacterVirtualContact.native_new();
		arrayCharacterVirtualContact.internal_reset(address, false); 
		return arrayCharacterVirtualContact;
	}
	
	private Vec3 centerOfMassPosition;						// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Same rebind pattern as GetPosition but with its own cached Vec3, so the two results never
	 * overwrite each other.
	 */
	public Vec3 GetCenterOfMassPosition() {
		long address = internal_native_GetCenterOfMassPosition_addr(native_address);
		if(address == 0) return Vec3.NULL;
		
		if(centerOfMassPosition == null) centerOfMassPosition = Vec3.native_new();
		centerOfMassPosition.internal_reset(address, false); 
		return centerOfMassPosition;
	}
	
	private Mat44 centerOfMassTransform;					// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Uses a Mat44 wrapper separate from the one in GetWorldTransform, so holding both results at
	 * once is possible.
	 */
	public Mat44 GetCenterOfMassTransform() {
		long address = internal_native_GetCenterOfMassTransform_addr(native_address);
		if(address == 0) return Mat44.NULL;
		
		if(centerOfMassTransform == null) centerOfMassTransform = Mat44.native_new();
		centerOfMassTransform.internal_reset(address, false); 
		return centerOfMassTransform;
	}
	
	/**
	 * Primitive getters from here on return the native float, int or boolean directly, with no
	 * wrapper or caching.
	 */
	public float GetCharacterPadding() {
		return internal_native_GetCharacterPadding(native_address);
	}
	
	public float GetHitReductionCosMaxAngle() {
		return internal_native_GetHitReductionCosMaxAngle(native_address);
	}
	
	private Vec3 linearVelocity;							// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * The returned Vec3 is rebound by the next call, so a value read before SetLinearVelocity can
	 * differ when read afterwards through the same reference.
	 */
	public Vec3 GetLinearVelocity() {
		long address = internal_native_GetLinearVelocity_addr(native_address);
		if(address == 0) return Vec3.NULL;
		
		if(linearVelocity == null) linearVelocity = Vec3.native_new();
		linearVelocity.internal_reset(address, false); 
		return linearVelocity;
	}
	
	public float GetMass() {
		return internal_native_GetMass(native_address);
	}
	
	public int GetMaxNumHits() {
		return internal_native_GetMaxNumHits(native_address);
	}
	
	public float GetMaxStrength() {
		return internal_native_GetMaxStrength(native_address);
	}
	
	/**
	 * Boolean comes straight from the native call; no Java-side hit counting takes place.
	 */
	public boolean GetMaxHitsExceeded() {
		return internal_native_GetMaxHitsExceeded(native_address);
	}
	
	public float GetPenetrationRecoverySpeed() {
		return internal_native_GetPenetrationRecoverySpeed(native_address);
	}
	
	private Vec3 position;									// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Example: read p = GetPosition(), then call GetPosition() again after the native position
	 * moves; p is the same object, now bound to the address from the second call.
	 */
	public Vec3 GetPosition() {
		long address = internal_native_GetPosition_addr(native_address);
		if(address == 0) return Vec3.NULL;
		
		if(position == null) position = Vec3.native_new();
		position.internal_reset(address, false); 
		return position;
	}
	
	private Quat rotation;						// cache 1 object. Calling getter functions will return the same object
	
	/**
	 * Quat counterpart of the Vec3 getters, with its own rotation cache and Quat.NULL for a zero
	 * address.
	 */
	public Quat GetRotation() {
		long address = internal_native_GetRotation_addr(native_address);
		if(address == 0) return Quat.NULL;
		
		if(rotation == null) rotation = Quat.native_new();
		rotation.internal_reset(address, false);
		return rotation;
	}
	
	private Vec3 shapeOffset;							// cache 1 object. Calling getter functions will return the same object

	/**
	 * Separate cache from position, so reading the offset does not rebind a held position
	 * reference.
	 */
	public Vec3 GetShapeOffset() {
		long address = internal_native_GetShapeOffset_addr(native_address);
		if(address == 0) return Vec3.NULL;
		
		if(shapeOffset == null) shapeOffset = Vec3.native_new();
		shapeOffset.internal_reset(address, false);
		return shapeOffset;
	}
	
	/**
	 * Returns the stored long as-is; SetUserData forwards it the same way, so any 64-bit value
	 * round-trips with no Java-side interpretation.
	 */
	public long GetUserData() {
		return internal_native_GetUserData(native_address);
	}
	
	private Mat44 worldTransform;								// cache 1 object. Calling getter functions will return the same object

	/**
	 * Zero address maps to Mat44.NULL and leaves worldTransform bound to its earlier address.
	 */
	public Mat44 GetWorldTransform() {
		long address = internal_native_GetWorldTransform_addr(native_address);
		if(address == 0) return Mat44.NULL;
		
		if(worldTransform == null) worldTransform = Mat44.native_new();
		worldTransform.internal_reset(address, false);
		return worldTransform;
	}
	
	/**
	 * The parameter shadows the cached bodyID field, and only the argument's address is forwarded;
	 * the field is not read or changed.
	 */
	public boolean HasCollidedWith(BodyID bodyID) {
		return internal_native_HasCollidedWith(native_address, bodyID.native_address);
	}
	
	/**
	 * A null other throws NullPointerException while reading its address; no identity check
	 * against this instance is made in Java.
	 */
	public boolean HasCollidedWithCharacter(CharacterVirtual other) {
		return internal_native_HasCollidedWithCharacter(native_address, other.native_address);
	}
	
	public boolean HasCollidedWithCharacterID(CharacterID other) {
		return internal_native_HasCollidedWithCharacterID(native_address, other.native_address);
	}
	
	/**
	 * Same filter and allocator argument order as Update and SetShape, each unwrapped to its
	 * address.
	 */
	public void RefreshContacts(BroadPhaseLayerFilter broadPhaseLayerFilter, ObjectLayerFilter objectLayerFilter, BodyFilter bodyFilter, ShapeFilter shapeFilter, TempAllocator allocator) {
		internal_native_RefreshContacts(native_address, broadPhaseLayerFilter.native_address, objectLayerFilter.native_address, bodyFilter.native_address, shapeFilter.native_address, allocator.native_address);
	}
	
	public void SetCharacterVsCharacterCollision(CharacterVsCharacterCollision inCharacterVsCharacterCollision) {
		internal_native_SetCharacterVsCharacterCollision(native_address, inCharacterVsCharacterCollision.native_address);
	}
	
	/**
	 * Forwards the raw float with no range check, so a value outside the cosine range reaches the
	 * native side unchanged.
	 */
	public void SetHitReductionCosMaxAngle(float inCosMaxAngle) {
		internal_native_SetHitReductionCosMaxAngle(native_address, inCosMaxAngle);
	}
	
	/**
	 * Sends only the shape's address; a null shape throws before the native call.
	 */
	public void SetInnerBodyShape(Shape inShape) {
		internal_native_SetInnerBodyShape(native_address, inShape.native_address);
	}
	
	public void SetLinearVelocity(Vec3 velocity) {
		internal_native_SetLinearVelocity(native_address, velocity.native_address);
	}
	
	public void SetListener(CharacterContactListener listener) {
		internal_native_SetListener(native_address, listener.native_address);
	}
	
	/**
	 * No validation here: zero or negative masses pass to the native setter as given.
	 */
	public void SetMass(float mass) {
		internal_native_SetMass(native_address, mass);
	}
	
	/**
	 * The int goes through unchanged, including zero or negative counts.
	 */
	public void SetMaxNumHits(int maxHits) {
		internal_native_SetMaxNumHits(native_address, maxHits);
	}
	
	public void SetMaxStrength(float maxStrength) {
		internal_native_SetMaxStrength(native_address, maxStrength);
	}
	
	public void SetPenetrationRecoverySpeed(float speed) {
		internal_native_SetPenetrationRecoverySpeed(native_address, speed);
	}
	
	/**
	 * The parameter shadows the cached position field; only the argument's address is forwarded,
	 * and the cached wrapper is left bound as it was.
	 */
	public void SetPosition(Vec3 position) {
		internal_native_SetPosition(native_address, position.native_address);
	}
	
	public void SetRotation(Quat rotation) {
		internal_native_SetRotation(native_address, rotation.native_address);
	}
	
	/**
	 * Returns the native boolean unchanged; maxPenetrationDepth is passed as given, before the
	 * filter and allocator addresses.
	 */
	public boolean SetShape(Shape shape, float maxPenetrationDepth, BroadPhaseLayerFilter broadPhaseLayerFilter, ObjectLayerFilter objectLayerFilter, BodyFilter bodyFilter, ShapeFilter shapeFilter, TempAllocator allocator) {
		return internal_native_SetShape(native_address, shape.native_address, maxPenetrationDepth, broadPhaseLayerFilter.native_address, objectLayerFilter.native_address, bodyFilter.native_address, shapeFilter.native_address, allocator.native_address);
	}
	
	public void SetShapeOffset(Vec3 shapeOffset) {
		internal_native_SetShapeOffset(native_address, shapeOffset.native_address);
	}
	
	public void SetUserData(long userData) {
		internal_native_SetUserData(native_address, userData);
	}
	
	/**
	 * Forwards only the address; nothing in Java records that tracking has started.
	 */
	public void StartTrackingContactChanges() {
		internal_native_StartTrackingContactChanges(native_address);
	}
	
	/**
	 * The boolean result comes straight from native; stepDown is passed by address only.
	 */
	public boolean StickToFloor(Vec3 stepDown, BroadPhaseLayerFilter broadPhaseLayerFilter, ObjectLayerFilter objectLayerFilter, BodyFilter bodyFilter, ShapeFilter shapeFilter, TempAllocator allocator) {
		return internal_native_StickToFloor(native_address, stepDown.native_address, broadPhaseLayerFilter.native_address, objectLayerFilter.native_address, bodyFilter.native_address, shapeFilter.native_address, allocator.native_address);
	}
	
	/**
	 * Argument layout matches ExtendedUpdate minus the settings object, unwrapped in the same
	 * order.
	 */
	public void Update(float deltaTime, Vec3 gravity, BroadPhaseLayerFilter broadPhaseLayerFilter, ObjectLayerFilter objectLayerFilter, BodyFilter bodyFilter, ShapeFilter shapeFilter, TempAllocator allocator) {
		internal_native_Update(native_address, deltaTime, gravity.native_address, broadPhaseLayerFilter.native_address, objectLayerFilter.native_address, bodyFilter.native_address, shapeFilter.native_address, allocator.native_address);
	}
	
	public void UpdateGroundVelocity() {
		internal_native_UpdateGroundVelocity(native_address);
	}
	
	/**
	 * Four Vec3 step arguments go first by address, then the filters and allocator in the shared
	 * order; a null in any of them throws before the call.
	 */
	public boolean WalkStairs(float deltaTime, Vec3 stepUp, Vec3 stepForward, Vec3 stepBackward, Vec3 stepDown, BroadPhaseLayerFilter broadPhaseLayerFilter, ObjectLayerFilter objectLayerFilter, BodyFilter bodyFilter, ShapeFilter shapeFilter, TempAllocator allocator) {
		return internal_native_WalkStairs(native_address, deltaTime, stepUp.native_address, stepForward.native_address, stepBackward.native_address, stepDown.native_address, broadPhaseLayerFilter.native_address, objectLayerFilter.native_address, bodyFilter.native_address, shapeFilter.native_address, allocator.native_address);
	}
	
	@Override
	public void deleteNative() {
		internal_native_deleteNative(native_address);
	}
	
	/**
	 * Except for this create call, each declaration takes the owning object's address first as
	 * _address; object arguments travel as long addresses, primitives as themselves, and an _addr
	 * suffix marks a method whose long result is an address that the getters wrap.
	 */
	public static native long internal_native_create_CharacterVirtualSettings_Vec3_Quat_PhysicsSystem_addr(long settings_address, long position_address, long rotation_address, long inSystem_address);
	public static native void internal_native_deleteNative(long _address);
	public static native long internal_native_GetInnerBodyID_addr(long _address);
	public static native long internal_native_GetID_addr(long _address);
	public static native long internal_native_GetTransformedShape_addr(long _address);
	public static native long internal_native_GetListener_addr(long _address);
	public static native boolean internal_native_CanWalkStairs(long _address, long linearVelocity_address);
	public static native long internal_native_CancelVelocityTowardsSteepSlopes_addr(long _address, long desiredVelocity_address);
	public static native void internal_native_ExtendedUpdate(long _address, float deltaTime, long gravity_address, long settings_address, long broadPhaseLayerFilter_native_address, long objectLayerFilter_native_address, long bodyFilter_native_address, long shapeFilter_native_address, long allocator_native_address);
	public static native void internal_native_FinishTrackingContactChanges(long _address);
	public static native long internal_native_GetActiveContacts_addr(long _address);
	public static native long internal_native_GetCenterOfMassPosition_addr(long _address);
	public static native long internal_native_GetCenterOfMassTransform_addr(long _address);
	public static native float internal_native_GetCharacterPadding(long _address);
	public static native float internal_native_GetHitReductionCosMaxAngle(long _address);
	public static native long internal_native_GetLinearVelocity_addr(long _address);
	public static native float internal_native_GetMass(long _address);
	public static native int internal_native_GetMaxNumHits(long _address);
	public static native float internal_native_GetMaxStrength(long _address);
	public static native boolean internal_native_GetMaxHitsExceeded(long _address);
	public static native float internal_native_GetPenetrationRecoverySpeed(long _address);
	public static native long internal_native_GetPosition_addr(long _address);
	public static native long internal_native_GetRotation_addr(long _address);
	public static native long internal_native_GetShapeOffset_addr(long _address);
	/**
	 * Ends without _addr, so the long it returns is user data handed back as-is, never wrapped as
	 * an address.
	 */
	public static native long internal_native_GetUserData(long _address);
	public static native long internal_native_GetWorldTransform_addr(long _address);
	public static native boolean internal_native_HasCollidedWith(long _address, long bodyID_native_address);
	public static native boolean internal_native_HasCollidedWithCharacter(long _address, long other_native_address);
	public static native boolean internal_native_HasCollidedWithCharacterID(long _address, long other_native_address);
	public static native void internal_native_RefreshContacts(long _address, long broadPhaseLayerFilter_native_address, long objectLayerFilter_native_address, long bodyFilter_native_address, long shapeFilter_native_address, long allocator_native_address);
	public static native void internal_native_SetCharacterVsCharacterCollision(long _address, long inCharacterVsCharacterCollision_native_address);
	public static native void internal_native_SetHitReductionCosMaxAngle(long _address, float inCosMaxAngle);
	public static native void internal_native_SetInnerBodyShape(long _address, long inShape_native_address);
	public static native void internal_native_SetLinearVelocity(long _address, long velocity_address);
	public static native void internal_native_SetListener(long _address, long listener_native_address);
	public static native void internal_native_SetMass(long _address, float mass);
	public static native void internal_native_SetMaxNumHits(long _address, int maxHits);
	public static native void internal_native_SetMaxStrength(long _address, float maxStrength);
	public static native void internal_native_SetPenetrationRecoverySpeed(long _address, float speed);
	public static native void internal_native_SetPosition(long _address, long position_address);
	public static native void internal_native_SetRotation(long _address, long rotation_address);
	/**
	 * Argument order must match the Java SetShape call exactly, since every address is a plain
	 * long and a swap would not be caught at compile time.
	 */
	public static native boolean internal_native_SetShape(long _address, long shape_native_address, float maxPenetrationDepth, long broadPhaseLayerFilter_native_address, long objectLayerFilter_native_address, long bodyFilter_native_address, long shapeFilter_native_address, long allocator_native_address);
	public static native void internal_native_SetShapeOffset(long _address, long shapeOffset_address);
	public static native void internal_native_SetUserData(long _address, long userData);
	public static native void internal_native_StartTrackingContactChanges(long _address);
	public static native boolean internal_native_StickToFloor(long _address, long stepDown_address, long broadPhaseLayerFilter_native_address, long objectLayerFilter_native_address, long bodyFilter_native_address, long shapeFilter_native_address, long allocator_native_address);
	public static native void internal_native_Update(long _address, float deltaTime, long gravity_address, long broadPhaseLayerFilter_native_address, long objectLayerFilter_native_address, long bodyFilter_native_address, long shapeFilter_native_address, long allocator_native_address);
	public static native void internal_native_UpdateGroundVelocity(long _address);
	/**
	 * Same positional risk as SetShape: the four step addresses and five filter and allocator
	 * addresses are all long, so their order is enforced only by matching the call in WalkStairs.
	 */
	public static native boolean internal_native_WalkStairs(long _address, float deltaTime, long stepUp_address, long stepForward_address, long stepBackward_address, long stepDown_address, long broadPhaseLayerFilter_native_address, long objectLayerFilter_native_address, long bodyFilter_native_address, long shapeFilter_native_address, long allocator_native_address);
}
