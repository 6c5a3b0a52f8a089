/*
 * Adapts any.$unpack_targetTypeOfAny to an Object[] calling form, returning its result unchanged.
 */
package ballerina.protobuf_0046types_0046any._1.lambdas;

import ballerina.protobuf_0046types_0046any._1.any;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $2any {
    private $2any() {}

    /**
     * args[0] must be a Strand and args[1] a MapValueImpl; any other types fail at the casts with
     * ClassCastException.
     */
    public static Object $unpack_targetTypeOfAny$lambda0$(Object[] args) {
        return any.$unpack_targetTypeOfAny(
                (Strand) args[0],
                (MapValueImpl) args[1]
        );
    }
}
