/*
 * Holds a shared typedesc for a non-read-only map constrained to anydata. It is built once, when
 * the class is first initialized.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$0 {

      public static TypedescValue v = new TypedescValueImpl(
           new BMapType(PredefinedTypes.TYPE_ANYDATA, false)
      );

      private $td$0() {
          //to prevent instantiation
      }
}
