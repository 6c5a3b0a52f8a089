/*
 * Builds the type of the parameterless function that returns ValueTypeDesc. unpack.java names this
 * function as the default provider for its targetTypeOfAny parameter.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueTypeDesc;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $unpack_targetTypeOfAny {

    public static FunctionType v;

    static {
        v = new BFunctionType(m1.m1, new Parameter[0], null, ValueTypeDesc.get(), 32L, "$unpack_targetTypeOfAny");
    }
}
