/*
 * Holds one shared array type whose elements are strings, built once in the static initializer and
 * read through field t.
 */
package ballerina.protobuf_0046types_0046any._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t1 {

    public static BArrayType t;

    static {
        t = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        t.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }

    private t1() {
    }
}
