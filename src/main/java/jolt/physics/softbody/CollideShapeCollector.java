/*
 * An IDLBase subclass holding nothing but an empty two-argument constructor.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class CollideShapeCollector extends IDLBase {

    @Deprecated
    public CollideShapeCollector(byte dummy, char dummy2) {
    }
}
