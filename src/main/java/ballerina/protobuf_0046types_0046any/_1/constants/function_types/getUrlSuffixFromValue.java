/*
 * Builds the function type for getUrlSuffixFromValue: one required ValueType parameter anyMessage,
 * returning a string, created once at class load.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getUrlSuffixFromValue {

    public static FunctionType v;

    static {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter("anyMessage", false, null, ValueType.get());
        v = new BFunctionType(m1.m1, params, null, PredefinedTypes.TYPE_STRING, 536870944L, "getUrlSuffixFromValue");
    }
}
