/*
 * Stand-in for the lang.value module's holder of its Cloneable type (that module is not part of
 * this build): the values that can be cloned, here anydata or an error, which is read-only.
 */
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

public class Cloneable {

    private static final BUnionType t =
            new BUnionType("Cloneable", new Module("ballerina", "lang.value", "0", false), 0, false, 0);

    static {
        t.setMemberTypes(new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_ERROR});
    }

    private Cloneable() {
    }

    public static BUnionType get() {
        return t;
    }
}
