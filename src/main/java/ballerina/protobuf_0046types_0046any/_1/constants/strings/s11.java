/*
 * Holds one shared Ballerina BString constant, built as a BmpStringValue, in a public static
 * field.
 */
package ballerina.protobuf_0046types_0046any._1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s11 {
     public static BString s = new BmpStringValue("");

     private s11() {}
}
