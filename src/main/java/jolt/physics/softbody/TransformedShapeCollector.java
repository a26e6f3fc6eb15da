/*
 * An IDLBase subclass with no members, so only the implicit no-argument constructor makes one.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class TransformedShapeCollector extends IDLBase {
}
