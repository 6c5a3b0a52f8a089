/*
 * Holds one shared typedesc value for the record type returned by Any.get(). It is built on first
 * class initialization.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.typedescs.$Any;
import ballerina.protobuf_0046types_0046any._1.types.record_types.Any;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$Any {

      public static TypedescValue v = new $Any(
          Any.get()
      );

      private $td$Any() {
          //to prevent instantiation
      }
}
