/*
 * Resolves a function name to a prebuilt `FunctionType` held in the `v` field of a constant class
 * of matching name. Lookup is an exact, case-sensitive string switch over sixteen names, so a
 * caller must match a label character for character. Anything else, including an empty string,
 * raises an `ErrorValue` naming the requested function. A null name makes the string switch throw
 * `NullPointerException` before any case is tried.
 */
package ballerina.protobuf_0046types_0046any._1.types;

import ballerina.protobuf_0046types_0046any._1.constants.function_types.$Any_$r$Any$r$typeUrl;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$Any_$r$Any$r$value;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$moduleExecute;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$moduleInit;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$moduleStart;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.$unpack_targetTypeOfAny;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.externGetNameFromRecord;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.getSerializedString;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.getUrlSuffixFromValue;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.init;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.pack;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.setProtoTypesAnyModule;
import ballerina.protobuf_0046types_0046any._1.constants.function_types.unpack;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class function_types {
    /**
     * This public entry point only delegates to the private lookup, so both share the same rules
     * on unknown and null names.
     */
    public static  FunctionType getFunctionType(String functionName) {
        return getFunctionType0(functionName);
    }

    private static  FunctionType getFunctionType0(String functionName) {
        {
            // Each case returns a field that already exists, so no type is built here and repeated
            // calls with the same name yield the same object.
            switch (functionName) {
                case "getUrlSuffixFromValue":
                    return getUrlSuffixFromValue.v;
                case "getSerializedString":
                    return getSerializedString.v;
                case "$unpack_targetTypeOfAny":
                    return $unpack_targetTypeOfAny.v;
                case "externGetNameFromRecord":
                    return externGetNameFromRecord.v;
                case "$moduleInit":
                    return $moduleInit.v;
                case "$Any_$r$Any$r$value":
                    return $Any_$r$Any$r$value.v;
                case "$moduleStart":
                    return $moduleStart.v;
                case "unpack":
                    return unpack.v;
                case "setProtoTypesAnyModule":
                    return setProtoTypesAnyModule.v;
                // Three labels are spelled with ampersand escapes while their classes use
                // underscores in the same places. For these, the caller must pass the escaped
                // spelling shown in the label, not the class name.
                case "$gen$&0046&0060stop&0062":
                    return $gen$_0046_0060stop_0062.v;
                case "init":
                    return init.v;
                case "pack":
                    return pack.v;
                case "$moduleExecute":
                    return $moduleExecute.v;
                case "$gen$&0046&0060start&0062":
                    return $gen$_0046_0060start_0062.v;
                case "$Any_$r$Any$r$typeUrl":
                    return $Any_$r$Any$r$typeUrl.v;
                case "$gen$&0046&0060init&0062":
                    return $gen$_0046_0060init_0062.v;
            }
        }
        // This is reached only when no case matched. Unlike `record_types_2`, which returns null,
        // this signals the miss with an error.
        throw new ErrorValue(StringUtils.fromString("No such function type: " + functionName));
    }
}
