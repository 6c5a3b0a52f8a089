/*
 * Builds runtime error values for this module's error types, looked up by name. createErrorValue
 * forwards to createErrorValue0, which wraps the message, cause and detail in a new ErrorValue of
 * the matching type.
 */
package ballerina.protobuf_0046types_0046any._1.creators;

import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.TypeMismatchError;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {

      public static BError createErrorValue(String errorName, BString message, BError cause, Object moreDetail) {
          return createErrorValue0(errorName, message, cause, moreDetail);
      }

      /**
       * Names must match exactly, and a null errorName makes the switch throw
       * NullPointerException. moreDetail is cast to BMap, so a non-map value fails with
       * ClassCastException, while null passes the cast.
       */
      public static BError createErrorValue0(String errorName, BString message, BError cause, Object moreDetail) {
           switch (errorName) {
            case "TypeMismatchError" :
                     return new ErrorValue(TypeMismatchError.get(), message, cause, (BMap) moreDetail);
            case "Error" :
                     return new ErrorValue(ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get(), message, cause, (BMap) moreDetail);
            default :
                // An unknown name is thrown as an unchecked ErrorValue rather than returned.
                throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
           }
      }
}
