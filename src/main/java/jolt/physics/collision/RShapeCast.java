/*
 * Adds nothing to IDLBase beyond its own type.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class RShapeCast extends IDLBase {
}
