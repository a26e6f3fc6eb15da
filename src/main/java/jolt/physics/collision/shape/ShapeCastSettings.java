/*
 * No members beyond those inherited from IDLBase.
 */
package jolt.physics.collision.shape;

import com.github.calvenix.jParser.idl.IDLBase;

public class ShapeCastSettings extends IDLBase {
}
