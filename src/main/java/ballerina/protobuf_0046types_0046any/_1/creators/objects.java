/*
 * No object types can be created here: createObjectValue always throws an ErrorValue naming the
 * requested object, because its switch has only the default branch.
 */
package ballerina.protobuf_0046types_0046any._1.creators;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {

      public static BObject createObjectValue(String objectName, Strand strand, Object[] args) {
           switch (objectName) {
            default :
                throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
           }
      }
}
