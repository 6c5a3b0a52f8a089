/*
 * Holds one shared typedesc value for the record type returned by ContextAny.get(). It is built
 * when the class is first initialized.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.typedescs.$ContextAny;
import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAny;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$ContextAny {

      public static TypedescValue v = new $ContextAny(
          ContextAny.get()
      );

      private $td$ContextAny() {
          //to prevent instantiation
      }
}
