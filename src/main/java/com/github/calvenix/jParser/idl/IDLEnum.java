/*
 * Implemented by the jolt enums: getCustom names the one constant whose value setValue may change.
 */
package com.github.calvenix.jParser.idl;

public interface IDLEnum<T> {

    T getCustom();

    T setValue(int value);
}
