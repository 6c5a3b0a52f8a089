/*
 * Holds one shared typedesc value for the anonymous record type returned by
 * $anonType$ValueType$_0.get(). It is created on first class initialization and reused through v.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.typedescs.$$anonType$ValueType$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$$anonType$ValueType$_0 {

      public static TypedescValue v = new $$anonType$ValueType$_0(
          $anonType$ValueType$_0.get()
      );

      private $td$$anonType$ValueType$_0() {
          //to prevent instantiation
      }
}
