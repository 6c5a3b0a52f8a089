/*
 * Defines the `Any` record with two fields, a string `typeUrl` and a `value` of the referenced
 * `ValueType`, and attaches a default for each. On the first `get`, under the global
 * type-initialization lock, it builds the field map and the default-value map and sets a null rest
 * type, so no other fields are allowed. It then passes `loadAnnotations` to the type initializer,
 * and later calls return the same object without locking.
 */
package ballerina.protobuf_0046types_0046any._1.types.record_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$Any_$r$Any$r$typeUrl;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$Any_$r$Any$r$value;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Any {
    public static final BRecordType t = new BRecordType("Any", "Any", m1.m1, 1, true, 6);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private Any() {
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

        // If building a field type leads back here on the same thread, this returns the partial
        // `Any` instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // Fields go into an insertion-ordered map, so `typeUrl` stays ahead of `value` in
                // the record's field order.
                addFields(fields);

                t.setFields(fields);

                // The default-value map is keyed by the same field names as the field map, one
                // entry per field.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);

                t.setDefaultValues(defaultValues);
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Any::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("typeUrl", new BField(PredefinedTypes.TYPE_STRING, "typeUrl", 274877906945L));
        // `ValueType.get()` runs while the lock is held. Any path from it back to `Any.get` on
        // this thread is caught by the `initializing` check above.
        fields.put("value", new BField(ValueType.get(), "value", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Each default comes from its own constant class and is stored under the name of the field
        // it belongs to.
        defaultValues.put("typeUrl", $Any_$r$Any$r$typeUrl.v);
        defaultValues.put("value", $Any_$r$Any$r$value.v);
    }}
