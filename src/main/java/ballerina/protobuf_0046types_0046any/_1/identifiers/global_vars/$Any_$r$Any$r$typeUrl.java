/*
 * Holds a module-wide function value that pairs the lambda $Any_$r$Any$r$typeUrl$lambda1$ with its
 * function type. The value is built once, when the class is first initialized.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.lambdas.$1protobuf$$$types$$$any;

import io.ballerina.runtime.internal.values.FPValue;

public class $Any_$r$Any$r$typeUrl {

      public static FPValue v = new FPValue(
           $1protobuf$$$types$$$any::$Any_$r$Any$r$typeUrl$lambda1$,
          ballerina.protobuf_0046types_0046any._1.constants.function_types.$Any_$r$Any$r$typeUrl.v,
          null, true
      );

      private $Any_$r$Any$r$typeUrl() {
          //to prevent instantiation
      }
}
