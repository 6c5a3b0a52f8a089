/*
 * Describes an open record with no named fields whose rest fields may hold any anydata value. The
 * type object exists as soon as the class loads, but its field map and rest type are set only on
 * the first `get`, under the global type-initialization lock. `loadAnnotations` then runs through
 * the type initializer and flips the flags so later calls return at once.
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
public class $anonType$ValueType$_0 {
    public static final BRecordType t = new BRecordType("record {| anydata...; |}", "$anonType$ValueType$_0", m1.m1, 2049, false, 6);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private $anonType$ValueType$_0() {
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

        // A nested call on the thread doing setup gets the partly built type instead of
        // re-entering setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The map is empty because the record declares no fields of its own, so every
                // entry in a value of this type is checked against the rest type.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

                t.setFields(fields);
                // An anydata rest type is what makes this record open. The empty readonly record
                // sets null here instead.
                t.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$ValueType$_0::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }
}
