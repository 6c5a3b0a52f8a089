/*
 * Holds the type reference named ValueType and, on the first get(), points it at the type returned
 * by t3.get() under the global type-initializing lock. The flags are cleared not in get() but in
 * loadAnnotations, which is handed to TypeInitializer.loadTypeAnnotations and applies the
 * annotation data before marking the reference initialized. ValueTypeDesc wraps this reference.
 */
package ballerina.protobuf_0046types_0046any._1.constants.type_ref_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t3;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/** Holder class for type_ref$ValueType. */
public class ValueType {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("ValueType", m1.m1, 7, false);

    private ValueType() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
             if (!initialized) {
                initializing = true;
                // While this link is being made, a re-entrant get() from the same thread returns
                // the reference early through the initializing check.
                type.setReferredType(t3.get());
                TypeInitializer.loadTypeAnnotations(ValueType::loadAnnotations);
            }
         } finally {
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

        return type;
    }

    /**
     * Runs as the annotation callback: processes $annotation_data.v for this reference, then sets
     * initialized so later get() calls skip the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
         initializing = false;
     }
}
