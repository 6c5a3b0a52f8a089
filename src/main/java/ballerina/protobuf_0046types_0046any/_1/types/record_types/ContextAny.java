/*
 * Defines a closed record that pairs `content`, typed as the `Any` type reference from the
 * constants package, with `headers`, a map whose member type comes from `t2`. It follows the same
 * lazy pattern as the other types here. The object exists from class load, its fields and null
 * rest type are set on the first `get` under the global type-initialization lock, and
 * `loadAnnotations` marks it done through the type initializer.
 */
package ballerina.protobuf_0046types_0046any._1.types.record_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t2;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContextAny {
    public static final BRecordType t = new BRecordType("ContextAny", "ContextAny", m1.m1, 1, true, 6);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private ContextAny() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return t;
        }

        // A re-entrant call from the thread doing setup, such as one reached while resolving a
        // field type, gets the partial object.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);

                t.setFields(fields);
                // A null rest type means only `content` and `headers` may appear.
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ContextAny::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The fully qualified name is needed because a bare `Any` in this package would refer to
        // the record class `Any`, not the type reference in the constants package.
        fields.put("content", new BField(ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Any.get(), "content", 274877907201L));
        // Each call to `addFields` builds a new map type around the member type returned by
        // `t2.get()`.
        fields.put("headers", new BField(new BMapType(t2.get(), false), "headers", 274877907201L));
    }}
