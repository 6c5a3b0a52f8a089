/*
 * Holds the protobuf type name google.protobuf.Timestamp as one shared Ballerina BString, built as
 * a BmpStringValue.
 */
package ballerina.protobuf_0046types_0046any._1.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s8 {
     public static BString s = new BmpStringValue("google.protobuf.Timestamp");

     private s8() {}
}
