/*
 * Defines a closed record pairing `content`, a stream of values of the `Any` type reference, with
 * `headers`, a map whose member type comes from `t2`. The record object is created at class load
 * and completed on the first `get` under the global type-initialization lock, with a null rest
 * type. `loadAnnotations`, handed to the type initializer, then sets the flags so later calls skip
 * setup.
 */
package ballerina.protobuf_0046types_0046any._1.types.record_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t2;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t4;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContextAnyStream {
    public static final BRecordType t = new BRecordType("ContextAnyStream", "ContextAnyStream", m1.m1, 1, true, 0);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private ContextAnyStream() {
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

        // Returning the partial object to the thread already in setup stops nested lookups from
        // repeating it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is re-checked under the lock because another thread may have completed setup
            // during the wait.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);

                t.setFields(fields);
                // A null rest type restricts the record to exactly the two fields added above.
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ContextAnyStream::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The stream's second type argument is taken from `t4`, while its values are typed by the
        // `Any` type reference. Both are resolved here while the lock is held.
        fields.put("content", new BField(new BStreamType(ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Any.get(), t4.get()), "content", 274877907201L));
        fields.put("headers", new BField(new BMapType(t2.get(), false), "headers", 274877907201L));
    }}
