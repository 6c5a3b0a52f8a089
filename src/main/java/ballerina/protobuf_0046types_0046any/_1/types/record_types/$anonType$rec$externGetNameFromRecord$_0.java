/*
 * Describes an open record with no named fields and an anydata rest type. It has the same shape as
 * the other open anonymous records here but is kept as its own type object with its own flags. The
 * object exists from class load. Its fields and rest type are set on the first `get` under the
 * global type-initialization lock, and `loadAnnotations` then runs through the type initializer
 * and marks it initialized.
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
public class $anonType$rec$externGetNameFromRecord$_0 {
    public static final BRecordType t = new BRecordType("record {| anydata...; |}", "$anonType$rec$externGetNameFromRecord$_0", m1.m1, 2049, false, 6);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private $anonType$rec$externGetNameFromRecord$_0() {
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

        // Returning the partial type to the thread already inside setup avoids running setup twice
        // on that thread.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is re-tested after locking, because another thread may have finished while this
            // one waited.
            if (!initialized) {
                initializing = true;
                // An empty field map means every entry a value holds is governed only by the rest
                // type.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                t.setFields(fields);
                // Anydata as the rest type lets any field name be present with any anydata value.
                t.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$rec$externGetNameFromRecord$_0::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }
}
