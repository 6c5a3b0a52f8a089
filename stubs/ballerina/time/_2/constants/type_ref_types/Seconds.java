/*
 * Stand-in for the time module's holder of its Seconds type (that module is not part of this
 * build): a duration in seconds, a decimal.
 */
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Seconds {

    private static final BTypeReferenceType type =
            new BTypeReferenceType("Seconds", new Module("ballerina", "time", "2", false), 0, true);

    static {
        type.setReferredType(PredefinedTypes.TYPE_DECIMAL);
    }

    private Seconds() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
