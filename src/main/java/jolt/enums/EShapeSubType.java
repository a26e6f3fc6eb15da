/*
 * Maps native shape subtype integers onto enum constants. The constructor stores whatever each
 * native getter returns, once, as the enum class initializes; if the native library is not loaded
 * yet, that first use throws UnsatisfiedLinkError. Callers pass getValue() across to native code.
 * CUSTOM holds 0 and is the one constant whose value can be rewritten, through setValue.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum EShapeSubType implements IDLEnum<EShapeSubType>
{
    /**
     * ordinal() is only the position in this list: CUSTOM is 0 and Sphere is 1. The number native
     * code expects is the one from getValue(), not ordinal().
     */
    CUSTOM(0),
    Sphere(EShapeSubType_Sphere_NATIVE()),
    Box(EShapeSubType_Box_NATIVE()),
    Capsule(EShapeSubType_Capsule_NATIVE()),
    TaperedCapsule(EShapeSubType_TaperedCapsule_NATIVE()),
    Cylinder(EShapeSubType_Cylinder_NATIVE()),
    TaperedCylinder(EShapeSubType_TaperedCylinder_NATIVE()),
    ConvexHull(EShapeSubType_ConvexHull_NATIVE()),
    StaticCompound(EShapeSubType_StaticCompound_NATIVE()),
    MutableCompound(EShapeSubType_MutableCompound_NATIVE()),
    RotatedTranslated(EShapeSubType_RotatedTranslated_NATIVE()),
    Scaled(EShapeSubType_Scaled_NATIVE()),
    OffsetCenterOfMass(EShapeSubType_OffsetCenterOfMass_NATIVE()),
    Mesh(EShapeSubType_Mesh_NATIVE()),
    HeightField(EShapeSubType_HeightField_NATIVE()),
    Plane(EShapeSubType_Plane_NATIVE()),
    Empty(EShapeSubType_Empty_NATIVE()),
    ;

    /**
     * Mutable only so CUSTOM can take a caller-chosen number. Every named constant keeps its
     * native value for the life of the class.
     */
    private int value;

    EShapeSubType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public EShapeSubType getCustom()
    {
        return CUSTOM;
    }

    @Override
    public EShapeSubType setValue(int value)
    {
        // Only CUSTOM gets past this check. For example, Box.setValue(3) throws, and Box still
        // reports its native value.
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        // CUSTOM is one shared instance, so this write is seen by every holder of CUSTOM, and the
        // last call wins.
        this.value = value;
        return this;
    }
    
    private static native int EShapeSubType_Box_NATIVE();
    
    

    private static native int EShapeSubType_Capsule_NATIVE();
    
    

    private static native int EShapeSubType_ConvexHull_NATIVE();
    
    

    private static native int EShapeSubType_Cylinder_NATIVE();
    
    

    private static native int EShapeSubType_Empty_NATIVE();
    
    

    private static native int EShapeSubType_HeightField_NATIVE();
    
    

    private static native int EShapeSubType_Mesh_NATIVE();
    
    

    private static native int EShapeSubType_MutableCompound_NATIVE();
    
    

    private static native int EShapeSubType_OffsetCenterOfMass_NATIVE();
    
    

    private static native int EShapeSubType_Plane_NATIVE();
    
    

    private static native int EShapeSubType_RotatedTranslated_NATIVE();
    
    

    private static native int EShapeSubType_Scaled_NATIVE();
    
    

    private static native int EShapeSubType_Sphere_NATIVE();
    
    

    private static native int EShapeSubType_StaticCompound_NATIVE();
    
    

    private static native int EShapeSubType_TaperedCapsule_NATIVE();
    
    

    private static native int EShapeSubType_TaperedCylinder_NATIVE();

}
