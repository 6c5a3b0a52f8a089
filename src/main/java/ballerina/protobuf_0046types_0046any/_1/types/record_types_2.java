/*
 * Looks up one of three named record types by exact, case-sensitive name and returns its lazily
 * initialized shared object. Unlike the anonymous-type and function lookups, an unknown name
 * yields null rather than an error, so callers must check the result.
 */
package ballerina.protobuf_0046types_0046any._1.types;

import ballerina.protobuf_0046types_0046any._1.types.record_types.Any;
import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAny;
import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAnyStream;

import io.ballerina.runtime.api.types.RecordType;

public class record_types_2 {
    public static RecordType getRecordType(String typeName) {
        return getRecordType0(typeName);
    }

    private static RecordType getRecordType0(String typeName) {
        {
            switch (typeName) {
                case "ContextAnyStream":
                    return ContextAnyStream.get();
                case "ContextAny":
                    return ContextAny.get();
                case "Any":
                    return Any.get();
            }
            // Null covers every name not listed, including the anonymous record types, which are
            // found through `anon_types` instead.
            return null;
        }
    }
}
