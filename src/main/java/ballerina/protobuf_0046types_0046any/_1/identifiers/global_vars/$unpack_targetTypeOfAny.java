/*
 * Holds a module-wide function value that pairs the lambda $unpack_targetTypeOfAny$lambda0$ with
 * its function type. The value is built once, on first class initialization.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.lambdas.$2any;

import io.ballerina.runtime.internal.values.FPValue;

public class $unpack_targetTypeOfAny {

      public static FPValue v = new FPValue(
           $2any::$unpack_targetTypeOfAny$lambda0$,
          ballerina.protobuf_0046types_0046any._1.constants.function_types.$unpack_targetTypeOfAny.v,
          null, true
      );

      private $unpack_targetTypeOfAny() {
          //to prevent instantiation
      }
}
