/*
 * Builds the function type for externGetNameFromRecord: one required parameter rec of an anonymous
 * record type, returning a string. It shares its flag value with the other typed functions here
 * (pack, unpack, getSerializedString and getUrlSuffixFromValue).
 */
package ballerina.protobuf_0046types_0046any._1.constants.function_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$rec$externGetNameFromRecord$_0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externGetNameFromRecord {

    public static FunctionType v;

    static {
        Parameter[] params = new Parameter[1];
        // The parameter is marked as not defaultable, so callers must always supply the record.
        params[0] = new Parameter("rec", false, null, $anonType$rec$externGetNameFromRecord$_0.get());
        v = new BFunctionType(m1.m1, params, null, PredefinedTypes.TYPE_STRING, 536870944L, "externGetNameFromRecord");
    }
}
