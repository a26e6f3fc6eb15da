/*
 * Adds no members; it has only the inherited address and ownership fields.
 */
package jolt.physics;

import com.github.calvenix.jParser.idl.IDLBase;

public class PhysicsSystem extends IDLBase {
}
