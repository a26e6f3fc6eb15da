/*
 * Adds no members to IDLBase; it carries only the inherited address and ownership fields.
 */
package jolt.core;

import com.github.calvenix.jParser.idl.IDLBase;

public class TempAllocator extends IDLBase {
}
