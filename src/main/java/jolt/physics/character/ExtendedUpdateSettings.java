/*
 * No members of its own; it relies entirely on IDLBase's fields.
 */
package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

public class ExtendedUpdateSettings extends IDLBase {
}
