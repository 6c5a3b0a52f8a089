/*
 * Builds the function type for unpack, with a return type from t5.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Any;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueTypeDesc;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t5;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class unpack {

    public static FunctionType v;

    static {
        // anyValue is required and typed as Any. targetTypeOfAny is flagged true and paired with
        // the name $unpack_targetTypeOfAny, the function that supplies its default typedesc when a
        // caller omits it.
        Parameter[] params = new Parameter[2];
        params[0] = new Parameter("anyValue", false, null, Any.get());
        params[1] = new Parameter("targetTypeOfAny", true, "$unpack_targetTypeOfAny", ValueTypeDesc.get());
        v = new BFunctionType(m1.m1, params, null, t5.get(), 536870944L, "unpack");
    }
}
