/*
 * native_new and NULL give wrappers with default fields; the two constructor arguments are not
 * read.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLDouble3 extends IDLBase {

    public static final IDLDouble3 NULL = IDLDouble3.native_new();

    public static IDLDouble3 native_new() {
        return new IDLDouble3((byte)0, '\0');
    }

    @Deprecated
    public IDLDouble3(byte dummy, char dummy2) {
    }
}
