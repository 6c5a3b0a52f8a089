/*
 * Builds the function type for pack: one required message of ValueType, with a return type from
 * t6. This matches any.pack, which yields either an error or an Any record.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t6;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class pack {

    public static FunctionType v;

    static {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter("message", false, null, ValueType.get());
        v = new BFunctionType(m1.m1, params, null, t6.get(), 536870944L, "pack");
    }
}
