/*
 * Stand-in for the time module's holder of its Utc type (that module is not part of this build):
 * a point in time as seconds since the epoch and the fraction of a second, readonly [int, decimal].
 */
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Utc {

    private static final BTypeReferenceType type =
            new BTypeReferenceType("Utc", new Module("ballerina", "time", "2", false), 0, true);

    static {
        type.setReferredType(new BTupleType(new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL}, true));
    }

    private Utc() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
