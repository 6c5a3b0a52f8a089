package ballerina.protobuf_0046types_0046any._1.functions;

import ballerina.protobuf_0046types_0046any._1.constants.strings.s11;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $generated0 {

      /**
       * Returns the fixed string held in s11.
       */
      public static BString $Any_$r$Any$r$typeUrl(Strand strand) {
          return s11.s;
      }

      /**
       * Always returns null, the value ().
       */
      public static Object $Any_$r$Any$r$value(Strand strand) {
          return null;
      }
}
