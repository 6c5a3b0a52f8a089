/*
 * Creates record values for this module's record types, looked up by name. createRecordValue
 * forwards to createRecordValue0, which matches the name exactly. It pairs a new value class with
 * the record type returned by the matching get(), and throws an ErrorValue for unknown names.
 */
package ballerina.protobuf_0046types_0046any._1.creators;

import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types.Any;
import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAny;
import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAnyStream;
import ballerina.protobuf_0046types_0046any._1.values.$$anonType$ValueType$_0;
import ballerina.protobuf_0046types_0046any._1.values.$$anonType$_0;
import ballerina.protobuf_0046types_0046any._1.values.$Any;
import ballerina.protobuf_0046types_0046any._1.values.$ContextAny;
import ballerina.protobuf_0046types_0046any._1.values.$ContextAnyStream;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class records {

      public static MapValue<String, Object> createRecordValue(String recordName) {
          return createRecordValue0(recordName);
      }

      private static MapValue<String, Object> createRecordValue0(String recordName) {
           // A null recordName makes this switch throw NullPointerException. Each successful call
           // builds a new value, so callers never share an instance through this factory.
           switch (recordName) {
            case "ContextAnyStream" :
                     return new $ContextAnyStream<>(ContextAnyStream.get());
            case "ContextAny" :
                     return new $ContextAny<>(ContextAny.get());
            case "Any" :
                     return new $Any<>(Any.get());
            // Anonymous record types are keyed by their type descriptor text, so the lookup string
            // must match character for character, including spaces and punctuation. For example,
            // the read-only empty record is "record {| |} & readonly".
            case "record {| anydata...; |}" :
                     return new $$anonType$ValueType$_0<>($anonType$ValueType$_0.get());
            case "record {| |} & readonly" :
                     return new $$anonType$_0<>($anonType$_0.get());
            default :
                throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
           }
      }
}
