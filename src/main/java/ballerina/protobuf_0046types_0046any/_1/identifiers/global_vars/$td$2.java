/*
 * Holds a shared typedesc for a non-read-only map whose constraint is the type from t2.get(). It
 * is a separate object from $td$1.v, despite being built the same way.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import ballerina.protobuf_0046types_0046any._1.constants.union_types.t2;

import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$2 {

      public static TypedescValue v = new TypedescValueImpl(
           new BMapType(t2.get(), false)
      );

      private $td$2() {
          //to prevent instantiation
      }
}
