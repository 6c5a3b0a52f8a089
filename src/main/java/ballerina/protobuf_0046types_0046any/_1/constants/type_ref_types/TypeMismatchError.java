/*
 * Holds the type reference named TypeMismatchError, which on the first get() is linked under the
 * global type-initializing lock to the TypeMismatchError type from error_types. Finishing is
 * deferred: get() passes loadAnnotations to TypeInitializer.loadTypeAnnotations, and only that
 * callback processes the annotation data and flips initialized to true and initializing to false.
 */
package ballerina.protobuf_0046types_0046any._1.constants.type_ref_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/** Holder class for type_ref$TypeMismatchError. */
public class TypeMismatchError  {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("TypeMismatchError", m1.m1, 4, true);

    private TypeMismatchError() {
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
                type.setReferredType(ballerina.protobuf_0046types_0046any._1.types.error_types.TypeMismatchError.get());
                // get() does not set initialized here, so callers keep taking the lock until
                // loadAnnotations has run.
                TypeInitializer.loadTypeAnnotations(TypeMismatchError::loadAnnotations);
            }
         } finally {
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

        return type;
    }

    /**
     * Processes $annotation_data.v for this reference before publishing it as initialized through
     * the volatile flag.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
         initializing = false;
     }
}
