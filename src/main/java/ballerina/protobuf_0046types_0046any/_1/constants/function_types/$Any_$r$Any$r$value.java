/*
 * Builds, once at class load, the runtime type of a function that takes no parameters and returns
 * ValueType. The shared instance is read through v.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Any_$r$Any$r$value {

    public static FunctionType v;

    static {
        v = new BFunctionType(m1.m1, new Parameter[0], null, ValueType.get(), 32L, "$Any_$r$Any$r$value");
    }
}
