/*
 * Hands out temporary wrappers around native values, small vectors and arrays, so callers can pass
 * them into native code without allocating a new Java object on every call. Each public factory
 * forwards its arguments to a matching static native method, which returns a long address. Zero
 * maps to the result type's shared NULL instance; any other value re-points a lazily created
 * static wrapper at that address through internal_reset, and that wrapper is returned. Each
 * factory owns exactly one static slot, so a later call to the same factory reuses and overwrites
 * the object an earlier call returned, while factories with different suffixes or overloads write
 * different slots and can be held at once. Slots are created on first use and never cleared by
 * this class.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

/**
 * Use cache native call for the most common used call, meaning creating a temporary object that can be reused inside a method
 */
public class IDLTemp extends IDLBase {

    /**
     * Holds the single reused wrapper returned by BoolArray_1; it stays null until that method
     * first gets a nonzero address.
     */
    private static IDLBoolArray IDLBoolArray_TEMP_STATIC_GEN_0;
    /**
     * Bool slots are numbered by factory: 0 for Bool_1(IDLBase), 1 for Bool_1(boolean), and 2 to 4
     * for Bool_2 to Bool_4, so a result from one Bool factory survives calls to the other four.
     */
    private static IDLBool IDLBool_TEMP_STATIC_GEN_0;
    private static IDLBool IDLBool_TEMP_STATIC_GEN_1;
    private static IDLBool IDLBool_TEMP_STATIC_GEN_2;
    private static IDLBool IDLBool_TEMP_STATIC_GEN_3;
    private static IDLBool IDLBool_TEMP_STATIC_GEN_4;
    /**
     * Single slot for ByteArray_1, filled lazily like every slot in this class.
     */
    private static IDLByteArray IDLByteArray_TEMP_STATIC_GEN_0;
    /**
     * Only Byte_1 writes this slot; no value-taking Byte factory exists here, which is why Byte
     * has one slot where Bool, Double, Float, Int and Long have five.
     */
    private static IDLByte IDLByte_TEMP_STATIC_GEN_0;
    /**
     * Double2_1 writes slot 0 and Double2_2 writes slot 1, so two 2-component double results can
     * be alive together; the 3 and 4 component double types and the float, int and long vector
     * types below use the same two-slot layout.
     */
    private static IDLDouble2 IDLDouble2_TEMP_STATIC_GEN_0;
    private static IDLDouble2 IDLDouble2_TEMP_STATIC_GEN_1;
    private static IDLDouble3 IDLDouble3_TEMP_STATIC_GEN_0;
    private static IDLDouble3 IDLDouble3_TEMP_STATIC_GEN_1;
    private static IDLDouble4 IDLDouble4_TEMP_STATIC_GEN_0;
    private static IDLDouble4 IDLDouble4_TEMP_STATIC_GEN_1;
    /**
     * Single slot for DoubleArray_1; a second DoubleArray_1 call re-points the object the first
     * call returned.
     */
    private static IDLDoubleArray IDLDoubleArray_TEMP_STATIC_GEN_0;
    /**
     * Double slots follow the Bool numbering: 0 for Double_1(IDLBase), 1 for Double_1(double), and
     * 2 to 4 for Double_2 to Double_4; the Float, Int and Long groups below are numbered the same
     * way.
     */
    private static IDLDouble IDLDouble_TEMP_STATIC_GEN_0;
    private static IDLDouble IDLDouble_TEMP_STATIC_GEN_1;
    private static IDLDouble IDLDouble_TEMP_STATIC_GEN_2;
    private static IDLDouble IDLDouble_TEMP_STATIC_GEN_3;
    private static IDLDouble IDLDouble_TEMP_STATIC_GEN_4;
    private static IDLFloat2 IDLFloat2_TEMP_STATIC_GEN_0;
    private static IDLFloat2 IDLFloat2_TEMP_STATIC_GEN_1;
    private static IDLFloat3 IDLFloat3_TEMP_STATIC_GEN_0;
    private static IDLFloat3 IDLFloat3_TEMP_STATIC_GEN_1;
    private static IDLFloat4 IDLFloat4_TEMP_STATIC_GEN_0;
    private static IDLFloat4 IDLFloat4_TEMP_STATIC_GEN_1;
    /**
     * Single slot for FloatArray_1; IntArray_1 and LongArray_1 likewise own exactly one slot each.
     */
    private static IDLFloatArray IDLFloatArray_TEMP_STATIC_GEN_0;
    private static IDLFloat IDLFloat_TEMP_STATIC_GEN_0;
    private static IDLFloat IDLFloat_TEMP_STATIC_GEN_1;
    private static IDLFloat IDLFloat_TEMP_STATIC_GEN_2;
    private static IDLFloat IDLFloat_TEMP_STATIC_GEN_3;
    private static IDLFloat IDLFloat_TEMP_STATIC_GEN_4;
    private static IDLInt2 IDLInt2_TEMP_STATIC_GEN_0;
    private static IDLInt2 IDLInt2_TEMP_STATIC_GEN_1;
    private static IDLInt3 IDLInt3_TEMP_STATIC_GEN_0;
    private static IDLInt3 IDLInt3_TEMP_STATIC_GEN_1;
    private static IDLInt4 IDLInt4_TEMP_STATIC_GEN_0;
    private static IDLInt4 IDLInt4_TEMP_STATIC_GEN_1;
    private static IDLIntArray IDLIntArray_TEMP_STATIC_GEN_0;
    private static IDLInt IDLInt_TEMP_STATIC_GEN_0;
    private static IDLInt IDLInt_TEMP_STATIC_GEN_1;
    private static IDLInt IDLInt_TEMP_STATIC_GEN_2;
    private static IDLInt IDLInt_TEMP_STATIC_GEN_3;
    private static IDLInt IDLInt_TEMP_STATIC_GEN_4;
    private static IDLLong2 IDLLong2_TEMP_STATIC_GEN_0;
    private static IDLLong2 IDLLong2_TEMP_STATIC_GEN_1;
    private static IDLLong3 IDLLong3_TEMP_STATIC_GEN_0;
    private static IDLLong3 IDLLong3_TEMP_STATIC_GEN_1;
    private static IDLLong4 IDLLong4_TEMP_STATIC_GEN_0;
    private static IDLLong4 IDLLong4_TEMP_STATIC_GEN_1;
    private static IDLLongArray IDLLongArray_TEMP_STATIC_GEN_0;
    private static IDLLong IDLLong_TEMP_STATIC_GEN_0;
    private static IDLLong IDLLong_TEMP_STATIC_GEN_1;
    private static IDLLong IDLLong_TEMP_STATIC_GEN_2;
    private static IDLLong IDLLong_TEMP_STATIC_GEN_3;
    private static IDLLong IDLLong_TEMP_STATIC_GEN_4;
    /**
     * Shared IDLTemp placeholder built through native_new, that is, the (byte, char) constructor
     * rather than the public no-arg one; it is created once, during static initialization of this
     * class.
     */
    public final static IDLTemp NULL = native_new();
    /**
     * Within this class only native_new calls this constructor; its empty body ignores both
     * arguments and runs only the implicit super() call.
     */
    public IDLTemp(byte b, char c) {
    }
    /**
     * Wraps the native address obtained from other's native_void_address and size. A null other
     * throws NullPointerException before any native call is made. The returned object is the
     * BoolArray slot itself, not a copy, so callers must finish with it before calling BoolArray_1
     * again.
     */
    public static IDLBoolArray BoolArray_1(IDLBase other, int size) {
        // The native side returns an address as a long; zero is the only value these factories
        // treat as failure.
        long result = internal_native_BoolArray_1_addr(other.native_void_address, size);
        // On zero the slot is neither created nor reset, so a wrapper handed out by an earlier
        // successful call keeps pointing at its previous address.
        if(result == 0) {
            return IDLBoolArray.NULL;
        }
        // The slot object is allocated on the first nonzero result and reused for every call after
        // that, so at most one BoolArray wrapper is ever created here.
        if(IDLBoolArray_TEMP_STATIC_GEN_0 == null) {
            IDLBoolArray_TEMP_STATIC_GEN_0 = IDLBoolArray.native_new();
        }
        // internal_reset re-targets the existing wrapper at the new address instead of building a
        // new Java object; for example, BoolArray_1(a, 4) followed by BoolArray_1(b, 8) returns
        // the same object both times, which after the second call refers to the address produced
        // for b.
        IDLBoolArray_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLBoolArray_TEMP_STATIC_GEN_0;
    }
    /**
     * This overload uses slot 0. A null other throws NullPointerException when its
     * native_void_address is read.
     */
    public static IDLBool Bool_1(IDLBase other) {
        long result = internal_native_Bool_1_addr(other.native_void_address);
        if(result == 0) {
            return IDLBool.NULL;
        }
        if(IDLBool_TEMP_STATIC_GEN_0 == null) {
            IDLBool_TEMP_STATIC_GEN_0 = IDLBool.native_new();
        }
        IDLBool_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLBool_TEMP_STATIC_GEN_0;
    }
    /**
     * Takes a plain boolean through its own native entry point and writes slot 2, so its result is
     * kept apart from Bool_1, Bool_3 and Bool_4 results but replaced by the next Bool_2 call.
     */
    public static IDLBool Bool_2(boolean value) {
        long result = internal_native_Bool_2__0_addr(value);
        if(result == 0) {
            return IDLBool.NULL;
        }
        if(IDLBool_TEMP_STATIC_GEN_2 == null) {
            IDLBool_TEMP_STATIC_GEN_2 = IDLBool.native_new();
        }
        IDLBool_TEMP_STATIC_GEN_2.internal_reset(result, false);
        return IDLBool_TEMP_STATIC_GEN_2;
    }
    /**
     * Same flow as Bool_2 using slot 3; for instance x = Bool_3(true) then y = Bool_4(false)
     * leaves x and y as two distinct objects, while x = Bool_3(true) then y = Bool_3(false) makes
     * x and y the same object.
     */
    public static IDLBool Bool_3(boolean b) {
        long result = internal_native_Bool_3__0_addr(b);
        if(result == 0) {
            return IDLBool.NULL;
        }
        if(IDLBool_TEMP_STATIC_GEN_3 == null) {
            IDLBool_TEMP_STATIC_GEN_3 = IDLBool.native_new();
        }
        IDLBool_TEMP_STATIC_GEN_3.internal_reset(result, false);
        return IDLBool_TEMP_STATIC_GEN_3;
    }
    /**
     * Uses slot 4, the last Bool slot; the zero check and lazy creation match every other factory
     * in this class.
     */
    public static IDLBool Bool_4(boolean b) {
        long result = internal_native_Bool_4__0_addr(b);
        if(result == 0) {
            return IDLBool.NULL;
        }
        if(IDLBool_TEMP_STATIC_GEN_4 == null) {
            IDLBool_TEMP_STATIC_GEN_4 = IDLBool.native_new();
        }
        IDLBool_TEMP_STATIC_GEN_4.internal_reset(result, false);
        return IDLBool_TEMP_STATIC_GEN_4;
    }
    /**
     * Same pattern as BoolArray_1 with the ByteArray slot; size is passed to native code as given,
     * with no range check on the Java side.
     */
    public static IDLByteArray ByteArray_1(IDLBase other, int size) {
        long result = internal_native_ByteArray_1_addr(other.native_void_address, size);
        if(result == 0) {
            return IDLByteArray.NULL;
        }
        if(IDLByteArray_TEMP_STATIC_GEN_0 == null) {
            IDLByteArray_TEMP_STATIC_GEN_0 = IDLByteArray.native_new();
        }
        IDLByteArray_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLByteArray_TEMP_STATIC_GEN_0;
    }
    /**
     * Byte has a single slot, so only one Byte_1 result can be held at a time. A null other throws
     * NullPointerException.
     */
    public static IDLByte Byte_1(IDLBase other) {
        long result = internal_native_Byte_1_addr(other.native_void_address);
        if(result == 0) {
            return IDLByte.NULL;
        }
        if(IDLByte_TEMP_STATIC_GEN_0 == null) {
            IDLByte_TEMP_STATIC_GEN_0 = IDLByte.native_new();
        }
        IDLByte_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLByte_TEMP_STATIC_GEN_0;
    }
    /**
     * Passes x and y to native code and returns slot 0 of the Double2 pair; with a = Double2_1(1,
     * 2) and b = Double2_2(3, 4), a and b stay distinct, but a later Double2_1(5, 6) re-points a.
     */
    public static IDLDouble2 Double2_1(double x, double y) {
        long result = internal_native_Double2_1__0_addr(x, y);
        if(result == 0) {
            return IDLDouble2.NULL;
        }
        if(IDLDouble2_TEMP_STATIC_GEN_0 == null) {
            IDLDouble2_TEMP_STATIC_GEN_0 = IDLDouble2.native_new();
        }
        IDLDouble2_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLDouble2_TEMP_STATIC_GEN_0;
    }
    /**
     * Slot 1 counterpart of Double2_1, backed by a separate native entry point with the same
     * parameters.
     */
    public static IDLDouble2 Double2_2(double x, double y) {
        long result = internal_native_Double2_2__0_addr(x, y);
        if(result == 0) {
            return IDLDouble2.NULL;
        }
        if(IDLDouble2_TEMP_STATIC_GEN_1 == null) {
            IDLDouble2_TEMP_STATIC_GEN_1 = IDLDouble2.native_new();
        }
        IDLDouble2_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLDouble2_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Double3 pair, so its result survives Double3_2 calls but not another
     * Double3_1 call.
     */
    public static IDLDouble3 Double3_1(double x, double y, double z) {
        long result = internal_native_Double3_1__0_addr(x, y, z);
        if(result == 0) {
            return IDLDouble3.NULL;
        }
        if(IDLDouble3_TEMP_STATIC_GEN_0 == null) {
            IDLDouble3_TEMP_STATIC_GEN_0 = IDLDouble3.native_new();
        }
        IDLDouble3_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLDouble3_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Double3 pair, through its own native entry point.
     */
    public static IDLDouble3 Double3_2(double x, double y, double z) {
        long result = internal_native_Double3_2__0_addr(x, y, z);
        if(result == 0) {
            return IDLDouble3.NULL;
        }
        if(IDLDouble3_TEMP_STATIC_GEN_1 == null) {
            IDLDouble3_TEMP_STATIC_GEN_1 = IDLDouble3.native_new();
        }
        IDLDouble3_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLDouble3_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Double4 pair; components are forwarded in x, y, z, w order.
     */
    public static IDLDouble4 Double4_1(double x, double y, double z, double w) {
        long result = internal_native_Double4_1__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLDouble4.NULL;
        }
        if(IDLDouble4_TEMP_STATIC_GEN_0 == null) {
            IDLDouble4_TEMP_STATIC_GEN_0 = IDLDouble4.native_new();
        }
        IDLDouble4_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLDouble4_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Double4 pair, the partner of Double4_1.
     */
    public static IDLDouble4 Double4_2(double x, double y, double z, double w) {
        long result = internal_native_Double4_2__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLDouble4.NULL;
        }
        if(IDLDouble4_TEMP_STATIC_GEN_1 == null) {
            IDLDouble4_TEMP_STATIC_GEN_1 = IDLDouble4.native_new();
        }
        IDLDouble4_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLDouble4_TEMP_STATIC_GEN_1;
    }
    /**
     * Same flow as BoolArray_1 with the DoubleArray slot; a null other throws NullPointerException
     * when its address is read.
     */
    public static IDLDoubleArray DoubleArray_1(IDLBase other, int size) {
        long result = internal_native_DoubleArray_1_addr(other.native_void_address, size);
        if(result == 0) {
            return IDLDoubleArray.NULL;
        }
        if(IDLDoubleArray_TEMP_STATIC_GEN_0 == null) {
            IDLDoubleArray_TEMP_STATIC_GEN_0 = IDLDoubleArray.native_new();
        }
        IDLDoubleArray_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLDoubleArray_TEMP_STATIC_GEN_0;
    }
    /**
     * Reads other.native_void_address, so a null other throws NullPointerException; it writes slot
     * 0, which Double_1(double) never touches because that overload uses slot 1.
     */
    public static IDLDouble Double_1(IDLBase other) {
        long result = internal_native_Double_1_addr(other.native_void_address);
        if(result == 0) {
            return IDLDouble.NULL;
        }
        if(IDLDouble_TEMP_STATIC_GEN_0 == null) {
            IDLDouble_TEMP_STATIC_GEN_0 = IDLDouble.native_new();
        }
        IDLDouble_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLDouble_TEMP_STATIC_GEN_0;
    }
    /**
     * Value-taking factory on slot 2, giving callers a Double result that stays valid across
     * Double_1, Double_3 and Double_4 calls.
     */
    public static IDLDouble Double_2(double _0) {
        long result = internal_native_Double_2__0_addr(_0);
        if(result == 0) {
            return IDLDouble.NULL;
        }
        if(IDLDouble_TEMP_STATIC_GEN_2 == null) {
            IDLDouble_TEMP_STATIC_GEN_2 = IDLDouble.native_new();
        }
        IDLDouble_TEMP_STATIC_GEN_2.internal_reset(result, false);
        return IDLDouble_TEMP_STATIC_GEN_2;
    }
    /**
     * Value-taking factory on slot 3; the same Java object comes back on every nonzero Double_3
     * call.
     */
    public static IDLDouble Double_3(double _0) {
        long result = internal_native_Double_3__0_addr(_0);
        if(result == 0) {
            return IDLDouble.NULL;
        }
        if(IDLDouble_TEMP_STATIC_GEN_3 == null) {
            IDLDouble_TEMP_STATIC_GEN_3 = IDLDouble.native_new();
        }
        IDLDouble_TEMP_STATIC_GEN_3.internal_reset(result, false);
        return IDLDouble_TEMP_STATIC_GEN_3;
    }
    /**
     * Value-taking factory on slot 4, the last Double slot.
     */
    public static IDLDouble Double_4(double _0) {
        long result = internal_native_Double_4__0_addr(_0);
        if(result == 0) {
            return IDLDouble.NULL;
        }
        if(IDLDouble_TEMP_STATIC_GEN_4 == null) {
            IDLDouble_TEMP_STATIC_GEN_4 = IDLDouble.native_new();
        }
        IDLDouble_TEMP_STATIC_GEN_4.internal_reset(result, false);
        return IDLDouble_TEMP_STATIC_GEN_4;
    }
    /**
     * Writes slot 0 of the Float2 pair; a zero address returns IDLFloat2.NULL and leaves the slot
     * as it was.
     */
    public static IDLFloat2 Float2_1(float x, float y) {
        long result = internal_native_Float2_1__0_addr(x, y);
        if(result == 0) {
            return IDLFloat2.NULL;
        }
        if(IDLFloat2_TEMP_STATIC_GEN_0 == null) {
            IDLFloat2_TEMP_STATIC_GEN_0 = IDLFloat2.native_new();
        }
        IDLFloat2_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLFloat2_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Float2 pair, so it can hold a second 2-component float result beside
     * one from Float2_1.
     */
    public static IDLFloat2 Float2_2(float x, float y) {
        long result = internal_native_Float2_2__0_addr(x, y);
        if(result == 0) {
            return IDLFloat2.NULL;
        }
        if(IDLFloat2_TEMP_STATIC_GEN_1 == null) {
            IDLFloat2_TEMP_STATIC_GEN_1 = IDLFloat2.native_new();
        }
        IDLFloat2_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLFloat2_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Float3 pair.
     */
    public static IDLFloat3 Float3_1(float x, float y, float z) {
        long result = internal_native_Float3_1__0_addr(x, y, z);
        if(result == 0) {
            return IDLFloat3.NULL;
        }
        if(IDLFloat3_TEMP_STATIC_GEN_0 == null) {
            IDLFloat3_TEMP_STATIC_GEN_0 = IDLFloat3.native_new();
        }
        IDLFloat3_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLFloat3_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Float3 pair.
     */
    public static IDLFloat3 Float3_2(float x, float y, float z) {
        long result = internal_native_Float3_2__0_addr(x, y, z);
        if(result == 0) {
            return IDLFloat3.NULL;
        }
        if(IDLFloat3_TEMP_STATIC_GEN_1 == null) {
            IDLFloat3_TEMP_STATIC_GEN_1 = IDLFloat3.native_new();
        }
        IDLFloat3_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLFloat3_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Float4 pair; components are forwarded in x, y, z, w order.
     */
    public static IDLFloat4 Float4_1(float x, float y, float z, float w) {
        long result = internal_native_Float4_1__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLFloat4.NULL;
        }
        if(IDLFloat4_TEMP_STATIC_GEN_0 == null) {
            IDLFloat4_TEMP_STATIC_GEN_0 = IDLFloat4.native_new();
        }
        IDLFloat4_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLFloat4_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Float4 pair.
     */
    public static IDLFloat4 Float4_2(float x, float y, float z, float w) {
        long result = internal_native_Float4_2__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLFloat4.NULL;
        }
        if(IDLFloat4_TEMP_STATIC_GEN_1 == null) {
            IDLFloat4_TEMP_STATIC_GEN_1 = IDLFloat4.native_new();
        }
        IDLFloat4_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLFloat4_TEMP_STATIC_GEN_1;
    }
    /**
     * Same flow as BoolArray_1 with the FloatArray slot and its own native entry point.
     */
    public static IDLFloatArray FloatArray_1(IDLBase other, int size) {
        long result = internal_native_FloatArray_1_addr(other.native_void_address, size);
        if(result == 0) {
            return IDLFloatArray.NULL;
        }
        if(IDLFloatArray_TEMP_STATIC_GEN_0 == null) {
            IDLFloatArray_TEMP_STATIC_GEN_0 = IDLFloatArray.native_new();
        }
        IDLFloatArray_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLFloatArray_TEMP_STATIC_GEN_0;
    }
    /**
     * Address-taking Float factory on slot 0; a null other throws NullPointerException, and
     * Float_1(float) on slot 1 does not overwrite its result.
     */
    public static IDLFloat Float_1(IDLBase other) {
        long result = internal_native_Float_1_addr(other.native_void_address);
        if(result == 0) {
            return IDLFloat.NULL;
        }
        if(IDLFloat_TEMP_STATIC_GEN_0 == null) {
            IDLFloat_TEMP_STATIC_GEN_0 = IDLFloat.native_new();
        }
        IDLFloat_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLFloat_TEMP_STATIC_GEN_0;
    }
    /**
     * Value-taking Float factory on slot 2.
     */
    public static IDLFloat Float_2(float _0) {
        long result = internal_native_Float_2__0_addr(_0);
        if(result == 0) {
            return IDLFloat.NULL;
        }
        if(IDLFloat_TEMP_STATIC_GEN_2 == null) {
            IDLFloat_TEMP_STATIC_GEN_2 = IDLFloat.native_new();
        }
        IDLFloat_TEMP_STATIC_GEN_2.internal_reset(result, false);
        return IDLFloat_TEMP_STATIC_GEN_2;
    }
    /**
     * Value-taking Float factory on slot 3.
     */
    public static IDLFloat Float_3(float _0) {
        long result = internal_native_Float_3__0_addr(_0);
        if(result == 0) {
            return IDLFloat.NULL;
        }
        if(IDLFloat_TEMP_STATIC_GEN_3 == null) {
            IDLFloat_TEMP_STATIC_GEN_3 = IDLFloat.native_new();
        }
        IDLFloat_TEMP_STATIC_GEN_3.internal_reset(result, false);
        return IDLFloat_TEMP_STATIC_GEN_3;
    }
    /**
     * Value-taking Float factory on slot 4, the last Float slot.
     */
    public static IDLFloat Float_4(float _0) {
        long result = internal_native_Float_4__0_addr(_0);
        if(result == 0) {
            return IDLFloat.NULL;
        }
        if(IDLFloat_TEMP_STATIC_GEN_4 == null) {
            IDLFloat_TEMP_STATIC_GEN_4 = IDLFloat.native_new();
        }
        IDLFloat_TEMP_STATIC_GEN_4.internal_reset(result, false);
        return IDLFloat_TEMP_STATIC_GEN_4;
    }
    /**
     * Writes slot 0 of the Int2 pair; for example p = Int2_1(1, 2) then q = Int2_1(3, 4) makes p
     * and q the same object, holding the address returned for (3, 4).
     */
    public static IDLInt2 Int2_1(int x, int y) {
        long result = internal_native_Int2_1__0_addr(x, y);
        if(result == 0) {
            return IDLInt2.NULL;
        }
        if(IDLInt2_TEMP_STATIC_GEN_0 == null) {
            IDLInt2_TEMP_STATIC_GEN_0 = IDLInt2.native_new();
        }
        IDLInt2_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLInt2_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Int2 pair, so its result is unaffected by Int2_1 calls.
     */
    public static IDLInt2 Int2_2(int x, int y) {
        long result = internal_native_Int2_2__0_addr(x, y);
        if(result == 0) {
            return IDLInt2.NULL;
        }
        if(IDLInt2_TEMP_STATIC_GEN_1 == null) {
            IDLInt2_TEMP_STATIC_GEN_1 = IDLInt2.native_new();
        }
        IDLInt2_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLInt2_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Int3 pair.
     */
    public static IDLInt3 Int3_1(int x, int y, int z) {
        long result = internal_native_Int3_1__0_addr(x, y, z);
        if(result == 0) {
            return IDLInt3.NULL;
        }
        if(IDLInt3_TEMP_STATIC_GEN_0 == null) {
            IDLInt3_TEMP_STATIC_GEN_0 = IDLInt3.native_new();
        }
        IDLInt3_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLInt3_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Int3 pair.
     */
    public static IDLInt3 Int3_2(int x, int y, int z) {
        long result = internal_native_Int3_2__0_addr(x, y, z);
        if(result == 0) {
            return IDLInt3.NULL;
        }
        if(IDLInt3_TEMP_STATIC_GEN_1 == null) {
            IDLInt3_TEMP_STATIC_GEN_1 = IDLInt3.native_new();
        }
        IDLInt3_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLInt3_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Int4 pair.
     */
    public static IDLInt4 Int4_1(int x, int y, int z, int w) {
        long result = internal_native_Int4_1__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLInt4.NULL;
        }
        if(IDLInt4_TEMP_STATIC_GEN_0 == null) {
            IDLInt4_TEMP_STATIC_GEN_0 = IDLInt4.native_new();
        }
        IDLInt4_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLInt4_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Int4 pair.
     */
    public static IDLInt4 Int4_2(int x, int y, int z, int w) {
        long result = internal_native_Int4_2__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLInt4.NULL;
        }
        if(IDLInt4_TEMP_STATIC_GEN_1 == null) {
            IDLInt4_TEMP_STATIC_GEN_1 = IDLInt4.native_new();
        }
        IDLInt4_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLInt4_TEMP_STATIC_GEN_1;
    }
    /**
     * Same flow as BoolArray_1 with the IntArray slot; size is forwarded unchanged.
     */
    public static IDLIntArray IntArray_1(IDLBase other, int size) {
        long result = internal_native_IntArray_1_addr(other.native_void_address, size);
        if(result == 0) {
            return IDLIntArray.NULL;
        }
        if(IDLIntArray_TEMP_STATIC_GEN_0 == null) {
            IDLIntArray_TEMP_STATIC_GEN_0 = IDLIntArray.native_new();
        }
        IDLIntArray_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLIntArray_TEMP_STATIC_GEN_0;
    }
    /**
     * Address-taking Int factory on slot 0; a null other throws NullPointerException before the
     * native call.
     */
    public static IDLInt Int_1(IDLBase other) {
        long result = internal_native_Int_1_addr(other.native_void_address);
        if(result == 0) {
            return IDLInt.NULL;
        }
        if(IDLInt_TEMP_STATIC_GEN_0 == null) {
            IDLInt_TEMP_STATIC_GEN_0 = IDLInt.native_new();
        }
        IDLInt_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLInt_TEMP_STATIC_GEN_0;
    }
    /**
     * Value-taking Int factory on slot 2; for example Int_2(5) and Int_1(7) return two different
     * objects, since Int_1(int) uses slot 1.
     */
    public static IDLInt Int_2(int _0) {
        long result = internal_native_Int_2__0_addr(_0);
        if(result == 0) {
            return IDLInt.NULL;
        }
        if(IDLInt_TEMP_STATIC_GEN_2 == null) {
            IDLInt_TEMP_STATIC_GEN_2 = IDLInt.native_new();
        }
        IDLInt_TEMP_STATIC_GEN_2.internal_reset(result, false);
        return IDLInt_TEMP_STATIC_GEN_2;
    }
    /**
     * Value-taking Int factory on slot 3.
     */
    public static IDLInt Int_3(int _0) {
        long result = internal_native_Int_3__0_addr(_0);
        if(result == 0) {
            return IDLInt.NULL;
        }
        if(IDLInt_TEMP_STATIC_GEN_3 == null) {
            IDLInt_TEMP_STATIC_GEN_3 = IDLInt.native_new();
        }
        IDLInt_TEMP_STATIC_GEN_3.internal_reset(result, false);
        return IDLInt_TEMP_STATIC_GEN_3;
    }
    /**
     * Value-taking Int factory on slot 4, the last Int slot.
     */
    public static IDLInt Int_4(int _0) {
        long result = internal_native_Int_4__0_addr(_0);
        if(result == 0) {
            return IDLInt.NULL;
        }
        if(IDLInt_TEMP_STATIC_GEN_4 == null) {
            IDLInt_TEMP_STATIC_GEN_4 = IDLInt.native_new();
        }
        IDLInt_TEMP_STATIC_GEN_4.internal_reset(result, false);
        return IDLInt_TEMP_STATIC_GEN_4;
    }
    /**
     * Writes slot 0 of the Long2 pair; its long components go to native code as given.
     */
    public static IDLLong2 Long2_1(long x, long y) {
        long result = internal_native_Long2_1__0_addr(x, y);
        if(result == 0) {
            return IDLLong2.NULL;
        }
        if(IDLLong2_TEMP_STATIC_GEN_0 == null) {
            IDLLong2_TEMP_STATIC_GEN_0 = IDLLong2.native_new();
        }
        IDLLong2_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLLong2_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Long2 pair.
     */
    public static IDLLong2 Long2_2(long x, long y) {
        long result = internal_native_Long2_2__0_addr(x, y);
        if(result == 0) {
            return IDLLong2.NULL;
        }
        if(IDLLong2_TEMP_STATIC_GEN_1 == null) {
            IDLLong2_TEMP_STATIC_GEN_1 = IDLLong2.native_new();
        }
        IDLLong2_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLLong2_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Long3 pair.
     */
    public static IDLLong3 Long3_1(long x, long y, long z) {
        long result = internal_native_Long3_1__0_addr(x, y, z);
        if(result == 0) {
            return IDLLong3.NULL;
        }
        if(IDLLong3_TEMP_STATIC_GEN_0 == null) {
            IDLLong3_TEMP_STATIC_GEN_0 = IDLLong3.native_new();
        }
        IDLLong3_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLLong3_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Long3 pair.
     */
    public static IDLLong3 Long3_2(long x, long y, long z) {
        long result = internal_native_Long3_2__0_addr(x, y, z);
        if(result == 0) {
            return IDLLong3.NULL;
        }
        if(IDLLong3_TEMP_STATIC_GEN_1 == null) {
            IDLLong3_TEMP_STATIC_GEN_1 = IDLLong3.native_new();
        }
        IDLLong3_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLLong3_TEMP_STATIC_GEN_1;
    }
    /**
     * Writes slot 0 of the Long4 pair.
     */
    public static IDLLong4 Long4_1(long x, long y, long z, long w) {
        long result = internal_native_Long4_1__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLLong4.NULL;
        }
        if(IDLLong4_TEMP_STATIC_GEN_0 == null) {
            IDLLong4_TEMP_STATIC_GEN_0 = IDLLong4.native_new();
        }
        IDLLong4_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLLong4_TEMP_STATIC_GEN_0;
    }
    /**
     * Writes slot 1 of the Long4 pair.
     */
    public static IDLLong4 Long4_2(long x, long y, long z, long w) {
        long result = internal_native_Long4_2__0_addr(x, y, z, w);
        if(result == 0) {
            return IDLLong4.NULL;
        }
        if(IDLLong4_TEMP_STATIC_GEN_1 == null) {
            IDLLong4_TEMP_STATIC_GEN_1 = IDLLong4.native_new();
        }
        IDLLong4_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLLong4_TEMP_STATIC_GEN_1;
    }
    /**
     * Same flow as BoolArray_1 with the LongArray slot.
     */
    public static IDLLongArray LongArray_1(IDLBase other, int size) {
        long result = internal_native_LongArray_1_addr(other.native_void_address, size);
        if(result == 0) {
            return IDLLongArray.NULL;
        }
        if(IDLLongArray_TEMP_STATIC_GEN_0 == null) {
            IDLLongArray_TEMP_STATIC_GEN_0 = IDLLongArray.native_new();
        }
        IDLLongArray_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLLongArray_TEMP_STATIC_GEN_0;
    }
    /**
     * Address-taking Long factory on slot 0; a null other throws NullPointerException.
     */
    public static IDLLong Long_1(IDLBase other) {
        long result = internal_native_Long_1_addr(other.native_void_address);
        if(result == 0) {
            return IDLLong.NULL;
        }
        if(IDLLong_TEMP_STATIC_GEN_0 == null) {
            IDLLong_TEMP_STATIC_GEN_0 = IDLLong.native_new();
        }
        IDLLong_TEMP_STATIC_GEN_0.internal_reset(result, false);
        return IDLLong_TEMP_STATIC_GEN_0;
    }
    /**
     * Value-taking Long factory on slot 2.
     */
    public static IDLLong Long_2(long _0) {
        long result = internal_native_Long_2__0_addr(_0);
        if(result == 0) {
            return IDLLong.NULL;
        }
        if(IDLLong_TEMP_STATIC_GEN_2 == null) {
            IDLLong_TEMP_STATIC_GEN_2 = IDLLong.native_new();
        }
        IDLLong_TEMP_STATIC_GEN_2.internal_reset(result, false);
        return IDLLong_TEMP_STATIC_GEN_2;
    }
    /**
     * Value-taking Long factory on slot 3.
     */
    public static IDLLong Long_3(long _0) {
        long result = internal_native_Long_3__0_addr(_0);
        if(result == 0) {
            return IDLLong.NULL;
        }
        if(IDLLong_TEMP_STATIC_GEN_3 == null) {
            IDLLong_TEMP_STATIC_GEN_3 = IDLLong.native_new();
        }
        IDLLong_TEMP_STATIC_GEN_3.internal_reset(result, false);
        return IDLLong_TEMP_STATIC_GEN_3;
    }
    /**
     * Value-taking Long factory on slot 4, the last Long slot.
     */
    public static IDLLong Long_4(long _0) {
        long result = internal_native_Long_4__0_addr(_0);
        if(result == 0) {
            return IDLLong.NULL;
        }
        if(IDLLong_TEMP_STATIC_GEN_4 == null) {
            IDLLong_TEMP_STATIC_GEN_4 = IDLLong.native_new();
        }
        IDLLong_TEMP_STATIC_GEN_4.internal_reset(result, false);
        return IDLLong_TEMP_STATIC_GEN_4;
    }
    /**
     * Returns a new IDLTemp on every call via the (byte, char) constructor; the factories above
     * call their result types' own native_new to fill empty slots.
     */
    public static IDLTemp native_new() {
        return new IDLTemp((byte) 1, (char) 1);
    }
    /**
     * Passes native_address, not the native_void_address the factories read from their arguments,
     * to the native delete routine; this Java method leaves every static slot and its wrapper in
     * place.
     */
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
    /**
     * Public no-arg constructor; like the (byte, char) constructor it reaches only IDLBase's
     * no-arg constructor.
     */
    public IDLTemp()
    {
        super();
    }
    /**
     * Shares the Bool_1 name with the IDLBase overload but writes slot 1, not slot 0, so
     * Bool_1(true) and Bool_1(someBase) return different objects that do not overwrite each other.
     */
    public static IDLBool Bool_1(boolean _0) {
        long result = internal_native_Bool_1__0_addr(_0);
        if(result == 0) {
            return IDLBool.NULL;
        }
        if(IDLBool_TEMP_STATIC_GEN_1 == null) {
            IDLBool_TEMP_STATIC_GEN_1 = IDLBool.native_new();
        }
        IDLBool_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLBool_TEMP_STATIC_GEN_1;
    }
    /**
     * Value overload of Double_1 on slot 1, separate from the address overload's slot 0 and from
     * the native entry point that overload uses.
     */
    public static IDLDouble Double_1(double _0) {
        long result = internal_native_Double_1__0_addr(_0);
        if(result == 0) {
            return IDLDouble.NULL;
        }
        if(IDLDouble_TEMP_STATIC_GEN_1 == null) {
            IDLDouble_TEMP_STATIC_GEN_1 = IDLDouble.native_new();
        }
        IDLDouble_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLDouble_TEMP_STATIC_GEN_1;
    }
    /**
     * Value overload of Float_1 on slot 1, kept apart from the address overload on slot 0.
     */
    public static IDLFloat Float_1(float _0) {
        long result = internal_native_Float_1__0_addr(_0);
        if(result == 0) {
            return IDLFloat.NULL;
        }
        if(IDLFloat_TEMP_STATIC_GEN_1 == null) {
            IDLFloat_TEMP_STATIC_GEN_1 = IDLFloat.native_new();
        }
        IDLFloat_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLFloat_TEMP_STATIC_GEN_1;
    }
    /**
     * Value overload of Int_1 on slot 1, kept apart from the address overload on slot 0.
     */
    public static IDLInt Int_1(int _0) {
        long result = internal_native_Int_1__0_addr(_0);
        if(result == 0) {
            return IDLInt.NULL;
        }
        if(IDLInt_TEMP_STATIC_GEN_1 == null) {
            IDLInt_TEMP_STATIC_GEN_1 = IDLInt.native_new();
        }
        IDLInt_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLInt_TEMP_STATIC_GEN_1;
    }
    /**
     * Value overload of Long_1 on slot 1; note that Long_1(long) and Long_1(IDLBase) take
     * different parameter types, so overload resolution picks the slot.
     */
    public static IDLLong Long_1(long _0) {
        long result = internal_native_Long_1__0_addr(_0);
        if(result == 0) {
            return IDLLong.NULL;
        }
        if(IDLLong_TEMP_STATIC_GEN_1 == null) {
            IDLLong_TEMP_STATIC_GEN_1 = IDLLong.native_new();
        }
        IDLLong_TEMP_STATIC_GEN_1.internal_reset(result, false);
        return IDLLong_TEMP_STATIC_GEN_1;
    }
    /**
     * One native entry point per factory; each returns a long that its factory treats as an
     * address, with zero meaning no result.
     */
    public static native long internal_native_BoolArray_1_addr(long other, int size);
    /**
     * Address-taking factories pass other.native_void_address here as a raw long, so native code
     * receives only that address and never the Java object.
     */
    public static native long internal_native_Bool_1_addr(long other);
    public static native long internal_native_Bool_2__0_addr(boolean value);
    public static native long internal_native_Bool_3__0_addr(boolean b);
    public static native long internal_native_Bool_4__0_addr(boolean b);
    public static native long internal_native_ByteArray_1_addr(long other, int size);
    public static native long internal_native_Byte_1_addr(long other);
    /**
     * Vector entry points take components by value; the _1 and _2 variants are distinct native
     * symbols even though their parameter lists match.
     */
    public static native long internal_native_Double2_1__0_addr(double x, double y);
    public static native long internal_native_Double2_2__0_addr(double x, double y);
    public static native long internal_native_Double3_1__0_addr(double x, double y, double z);
    public static native long internal_native_Double3_2__0_addr(double x, double y, double z);
    public static native long internal_native_Double4_1__0_addr(double x, double y, double z, double w);
    public static native long internal_native_Double4_2__0_addr(double x, double y, double z, double w);
    public static native long internal_native_DoubleArray_1_addr(long other, int size);
    public static native long internal_native_Double_1_addr(long other);
    public static native long internal_native_Double_2__0_addr(double _0);
    public static native long internal_native_Double_3__0_addr(double _0);
    public static native long internal_native_Double_4__0_addr(double _0);
    public static native long internal_native_Float2_1__0_addr(float x, float y);
    public static native long internal_native_Float2_2__0_addr(float x, float y);
    public static native long internal_native_Float3_1__0_addr(float x, float y, float z);
    public static native long internal_native_Float3_2__0_addr(float x, float y, float z);
    public static native long internal_native_Float4_1__0_addr(float x, float y, float z, float w);
    public static native long internal_native_Float4_2__0_addr(float x, float y, float z, float w);
    public static native long internal_native_FloatArray_1_addr(long other, int size);
    public static native long internal_native_Float_1_addr(long other);
    public static native long internal_native_Float_2__0_addr(float _0);
    public static native long internal_native_Float_3__0_addr(float _0);
    public static native long internal_native_Float_4__0_addr(float _0);
    public static native long internal_native_Int2_1__0_addr(int x, int y);
    public static native long internal_native_Int2_2__0_addr(int x, int y);
    public static native long internal_native_Int3_1__0_addr(int x, int y, int z);
    public static native long internal_native_Int3_2__0_addr(int x, int y, int z);
    public static native long internal_native_Int4_1__0_addr(int x, int y, int z, int w);
    public static native long internal_native_Int4_2__0_addr(int x, int y, int z, int w);
    public static native long internal_native_IntArray_1_addr(long other, int size);
    public static native long internal_native_Int_1_addr(long other);
    public static native long internal_native_Int_2__0_addr(int _0);
    public static native long internal_native_Int_3__0_addr(int _0);
    public static native long internal_native_Int_4__0_addr(int _0);
    public static native long internal_native_Long2_1__0_addr(long x, long y);
    public static native long internal_native_Long2_2__0_addr(long x, long y);
    public static native long internal_native_Long3_1__0_addr(long x, long y, long z);
    public static native long internal_native_Long3_2__0_addr(long x, long y, long z);
    public static native long internal_native_Long4_1__0_addr(long x, long y, long z, long w);
    public static native long internal_native_Long4_2__0_addr(long x, long y, long z, long w);
    public static native long internal_native_LongArray_1_addr(long other, int size);
    public static native long internal_native_Long_1_addr(long other);
    public static native long internal_native_Long_2__0_addr(long _0);
    public static native long internal_native_Long_3__0_addr(long _0);
    public static native long internal_native_Long_4__0_addr(long _0);
    /**
     * These _1__0 entry points back the value-taking Bool_1, Double_1, Float_1, Int_1 and Long_1
     * overloads and are kept apart by name from the _1 entry points that take an address.
     */
    public static native long internal_native_Bool_1__0_addr(boolean _0);
    public static native long internal_native_Double_1__0_addr(double _0);
    public static native long internal_native_Float_1__0_addr(float _0);
    public static native long internal_native_Int_1__0_addr(int _0);
    public static native long internal_native_Long_1__0_addr(long _0);
    /**
     * Called only by deleteNative in this class, with that instance's native_address.
     */
    public static native void internal_native_deleteNative(long native_address);
}
