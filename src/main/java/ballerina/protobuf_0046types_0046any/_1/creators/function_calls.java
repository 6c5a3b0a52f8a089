/*
 * Dispatches a call by function name to this module's static functions. It unpacks the Object[]
 * argument array into typed parameters and passes the strand through unchanged. Names must match
 * exactly, including case. Functions with no result make the dispatcher return null, and an
 * unknown name throws an ErrorValue.
 */
package ballerina.protobuf_0046types_0046any._1.creators;

import ballerina.protobuf_0046types_0046any._1.$_init;
import ballerina.protobuf_0046types_0046any._1.any;
import ballerina.protobuf_0046types_0046any._1.functions.$generated0;
import ballerina.protobuf_0046types_0046any._1.init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

public class function_calls {

     /**
      * Arguments are read by position with unchecked casts. For example, call(s, "unpack", new
      * Object[]{m, t}) casts m to MapValueImpl and t to TypedescValue. An array that is too short
      * throws ArrayIndexOutOfBoundsException, extra elements are ignored, and a wrong argument
      * type throws ClassCastException.
      */
     public static Object call(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
                 case "getUrlSuffixFromValue" :
                      return any.getUrlSuffixFromValue(strand, args[0]);
                 case "getSerializedString" :
                      return any.getSerializedString(strand, args[0], (BString) args[1]);
                 case "$unpack_targetTypeOfAny" :
                      return any.$unpack_targetTypeOfAny(strand, (MapValueImpl) args[0]);
                 case "externGetNameFromRecord" :
                      return any.externGetNameFromRecord(strand, (MapValueImpl) args[0]);
                 case "$moduleInit" :
                      return $_init.$moduleInit(strand);
                 case "$Any_$r$Any$r$value" :
                      return $generated0.$Any_$r$Any$r$value(strand);
                 case "$moduleStart" :
                      return $_init.$moduleStart(strand);
                 case "unpack" :
                      return any.unpack(strand, (MapValueImpl) args[0], (TypedescValue) args[1]);
                 case "setProtoTypesAnyModule" :
                      // setProtoTypesAnyModule and init produce no value, so the dispatcher
                      // returns null after running them.
                      init.setProtoTypesAnyModule(strand);
                      return null;
                 // These lookup keys are spelled differently from the Java methods they call, so
                 // callers must pass each key exactly as written here, not the method name.
                 case "$gen$&0046&0060stop&0062" :
                      return $_init.$gen$_0046_0060stop_0062_2(strand);
                 case "init" :
                      init.init(strand);
                      return null;
                 case "pack" :
                      return any.pack(strand, args[0]);
                 case "$moduleExecute" :
                      return $_init.$moduleExecute(strand);
                 case "$gen$&0046&0060start&0062" :
                      return $_init.$gen$_0046_0060start_0062_2(strand);
                 case "$Any_$r$Any$r$typeUrl" :
                      return $generated0.$Any_$r$Any$r$typeUrl(strand);
                 case "$gen$&0046&0060init&0062" :
                      return $_init.$gen$_0046_0060init_0062_2(strand);
            default :
                throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
           }
     }
}
