/*
 * Describes a read-only record with no fields and no rest type, so a value of it can hold no
 * entries. Like the other record types here, the object is created at class load and completed on
 * the first `get` under the global type-initialization lock. `loadAnnotations`, run through the
 * type initializer, marks it done so later calls skip the lock.
 */
package ballerina.protobuf_0046types_0046any._1.types.record_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * This class implements an anonymous record type.
 */
public class $anonType$_0 {
    public static final BRecordType t = new BRecordType("record {| |} & readonly", "$anonType$_0", m1.m1, 2081, true, 6);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private $anonType$_0() {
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

        // A re-entrant call on the lock-holding thread during setup returns this partial object
        // rather than recursing into setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have completed setup while
            // this one was blocked.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                t.setFields(fields);
                // A null rest type closes the record. With anydata here it would accept extra
                // fields like the open anonymous records.
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$_0::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }
}
