/*
 * Builds, once at class load, the runtime type of a function that takes no parameters and returns
 * a string. The shared instance is read through v.
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Any_$r$Any$r$typeUrl {

    public static FunctionType v;

    static {
        v = new BFunctionType(m1.m1, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L, "$Any_$r$Any$r$typeUrl");
    }
}
