/*
 * Holds one shared typedesc value for the record type returned by ContextAnyStream.get(). It is
 * built once, when the class is first initialized.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.typedescs.$ContextAnyStream;
import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAnyStream;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$ContextAnyStream {

      public static TypedescValue v = new $ContextAnyStream(
          ContextAnyStream.get()
      );

      private $td$ContextAnyStream() {
          //to prevent instantiation
      }
}
