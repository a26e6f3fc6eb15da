/*
 * An IDLBase subclass with only an empty two-argument constructor and no other members.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class CollidePointCollector extends IDLBase {

    @Deprecated
    public CollidePointCollector(byte dummy, char dummy2) {
    }
}
