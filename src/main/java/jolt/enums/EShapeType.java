/*
 * Holds native shape category integers as enum constants, each fetched from a native getter when
 * the class initializes, so the native library must be loaded first. getValue() carries the number
 * to native code. CUSTOM is the one constant setValue accepts.
 */
package jolt.enums;

import com.github.calvenix.jParser.idl.IDLEnum;

public enum EShapeType implements IDLEnum<EShapeType>
{
    CUSTOM(0),
    Convex(EShapeType_Convex_NATIVE()),
    Compound(EShapeType_Compound_NATIVE()),
    Decorated(EShapeType_Decorated_NATIVE()),
    Mesh(EShapeType_Mesh_NATIVE()),
    HeightField(EShapeType_HeightField_NATIVE()),
    Plane(EShapeType_Plane_NATIVE()),
    Empty(EShapeType_Empty_NATIVE()),
    ;

    private int value;

    EShapeType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public EShapeType getCustom()
    {
        return CUSTOM;
    }

    @Override
    public EShapeType setValue(int value)
    {
        // Guards named constants: for example, Mesh.setValue(2) throws and leaves Mesh unchanged.
        if(this != CUSTOM)
        {
            throw new RuntimeException("Cannot change none CUSTOM value");
        }
        this.value = value;
        return this;
    }
    
    private static native int EShapeType_Compound_NATIVE();
    
    

    private static native int EShapeType_Convex_NATIVE();
    
    

    private static native int EShapeType_Decorated_NATIVE();
    
    

    private static native int EShapeType_Empty_NATIVE();
    
    

    private static native int EShapeType_HeightField_NATIVE();
    
    

    private static native int EShapeType_Mesh_NATIVE();
    
    

    private static native int EShapeType_Plane_NATIVE();

}
