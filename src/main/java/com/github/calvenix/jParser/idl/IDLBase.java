/*
 * Every jolt and helper wrapper here extends this class and inherits its address and ownership
 * fields.
 */
package com.github.calvenix.jParser.idl;

/**
 * Base of every native wrapper: it holds the address of the native object and whether this
 * wrapper owns it. It allocates nothing itself.
 */
public class IDLBase {

    /**
     * Built at class load; its fields keep their defaults, 0 and false, until internal_reset is
     * called.
     */
    public static final IDLBase NULL = IDLBase.native_new();

    public long native_address;

    public long native_void_address;

    protected boolean native_owns;

    public static IDLBase native_new() {
        return new IDLBase();
    }

    public void internal_reset(long address, boolean owns) {
        native_address = address;
        native_void_address = address;
        native_owns = owns;
    }

    public void deleteNative() {
    }
}
