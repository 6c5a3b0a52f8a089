/*
 * Holds the protobuf type name google.protobuf.BoolValue as one shared Ballerina BString, built as
 * a BmpStringValue.
 */
package ballerina.protobuf_0046types_0046any._1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s7 {
     public static BString s = new BmpStringValue("google.protobuf.BoolValue");

     private s7() {}
}
