/*
 * Holds one shared typedesc value for the record type returned by $anonType$_0.get(). It is
 * created when the class is first initialized.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.typedescs.$$anonType$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_0;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$$anonType$_0 {

      public static TypedescValue v = new $$anonType$_0(
          $anonType$_0.get()
      );

      private $td$$anonType$_0() {
          //to prevent instantiation
      }
}
