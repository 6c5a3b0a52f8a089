/*
 * Holds the string type.googleapis.com/ as one shared Ballerina BString, built as a
 * BmpStringValue.
 */
package ballerina.protobuf_0046types_0046any._1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s0 {
     public static BString s = new BmpStringValue("type.googleapis.com/");

     private s0() {}
}
