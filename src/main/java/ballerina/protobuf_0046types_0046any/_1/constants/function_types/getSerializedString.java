/*
 * Builds the function type for getSerializedString: a ValueType message and a string typeUrl, with
 * a return type from t1.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t1;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getSerializedString {

    public static FunctionType v;

    static {
        // The parameter order here must match any.getSerializedString, which takes message before
        // typeUrl after the strand.
        Parameter[] params = new Parameter[2];
        params[0] = new Parameter("message", false, null, ValueType.get());
        params[1] = new Parameter("typeUrl", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(m1.m1, params, null, t1.get(), 536870944L, "getSerializedString");
    }
}
