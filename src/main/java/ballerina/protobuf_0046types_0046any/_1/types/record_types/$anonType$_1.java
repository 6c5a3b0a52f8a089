/*
 * Describes an open record with no named fields whose rest fields take any anydata value. It is
 * the same shape as `$anonType$ValueType$_0` but is a separate type object with its own flags. The
 * object is made at class load and completed on the first `get` under the global
 * type-initialization lock. `loadAnnotations`, passed to the type initializer, then sets the flags
 * that let later calls return immediately.
 */
package ballerina.protobuf_0046types_0046any._1.types.record_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * This class implements an anonymous record type.
 */
public class $anonType$_1 {
    public static final BRecordType t = new BRecordType("record {| anydata...; |}", "$anonType$_1", m1.m1, 2049, false, 6);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private $anonType$_1() {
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

        // If this thread is already building the type, for example through a chain of nested `get`
        // calls, the partial object is returned instead of restarting setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // No named fields are added, so all entries fall under the rest type set below.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                t.setFields(fields);
                // The anydata rest type keeps the record open to fields of any name.
                t.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$_1::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }
}
