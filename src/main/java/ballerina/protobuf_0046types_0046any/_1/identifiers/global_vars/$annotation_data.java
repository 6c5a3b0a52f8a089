/*
 * Provides a module-wide map whose values may be of any type. The map is created empty when the
 * class is first initialized.
 */
package ballerina.protobuf_0046types_0046any._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $annotation_data {

      /**
       * The map comes from instantiating a typedesc for a non-read-only map<any> with no initial
       * entries, so its runtime type is that map type.
       */
      public static MapValue v = (MapValue) (new TypedescValueImpl(
           new BMapType(PredefinedTypes.TYPE_ANY, false)
      )).instantiate(new BMapInitialValueEntry[]{});

      private $annotation_data() {
          //to prevent instantiation
      }
}
