/*
 * Builds, once at class load, the type of a parameterless function with no module attached. Its
 * return type comes from t4, and its name keeps its &-escaped form.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.union_types.t4;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060stop_0062 {

    public static FunctionType v;

    static {
        v = new BFunctionType(null, new Parameter[0], null, t4.get(), 32L, "$gen$&0046&0060stop&0062");
    }
}
