/*
 * IDLBase subclass with no members of its own; its state is the inherited fields.
 */
package jolt.physics.collision.broadphase;

import com.github.calvenix.jParser.idl.IDLBase;

public class BroadPhaseLayerFilter extends IDLBase {
}
