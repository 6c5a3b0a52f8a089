package ballerina.protobuf_0046types_0046any._1.functions;

import ballerina.protobuf_0046types_0046any._1.constants.strings.s11;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $generated0 {

      /**
       * Returns the fixed string held in s11; obj is never read.
       */
      public static BString $Any_$r$Any$r$typeUrl(Strand strand) {
          Object obj = null;
          return s11.s;
      }

      /**
       * Always returns null, since obj is never assigned.
       */
      public static Object $Any_$r$Any$r$value(Strand strand) {
          Object obj = null;
          Object obj0 = null;
          return obj;
      }
}
