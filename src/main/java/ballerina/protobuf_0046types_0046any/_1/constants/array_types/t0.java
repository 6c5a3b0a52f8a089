/*
 * Holds one shared array type whose elements are bytes. any.getUrlSuffixFromValue tests messages
 * against it to choose a suffix.
 */
package ballerina.protobuf_0046types_0046any._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t0 {

    public static BArrayType t;

    static {
        t = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6);
        t.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }

    private t0() {
    }
}
