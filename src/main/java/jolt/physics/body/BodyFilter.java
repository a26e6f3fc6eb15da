/*
 * IDLBase subclass with nothing of its own beyond the inherited fields.
 */
package jolt.physics.body;

import com.github.calvenix.jParser.idl.IDLBase;

public class BodyFilter extends IDLBase {
}
