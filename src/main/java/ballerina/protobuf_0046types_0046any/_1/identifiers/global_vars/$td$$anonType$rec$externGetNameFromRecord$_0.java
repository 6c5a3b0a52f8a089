/*
 * Holds one shared typedesc value for the anonymous record type returned by
 * $anonType$rec$externGetNameFromRecord$_0.get(). It is built when the class is first initialized
 * and then reused through v.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.typedescs.$$anonType$rec$externGetNameFromRecord$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$rec$externGetNameFromRecord$_0;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$$anonType$rec$externGetNameFromRecord$_0 {

      public static TypedescValue v = new $$anonType$rec$externGetNameFromRecord$_0(
          $anonType$rec$externGetNameFromRecord$_0.get()
      );

      private $td$$anonType$rec$externGetNameFromRecord$_0() {
          //to prevent instantiation
      }
}
