/*
 * Holds the type reference named Error, linked on the first get() to the Error type from
 * error_types. Unlike the record holders, get() never sets the flags itself: it hands
 * loadAnnotations to TypeInitializer.loadTypeAnnotations, and only loadAnnotations applies the
 * annotation data to the reference and marks it initialized. Until then, other threads keep taking
 * the lock.
 */
package ballerina.protobuf_0046types_0046any._1.constants.type_ref_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/** Holder class for type_ref$Error. */
public class Error  {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("Error", m1.m1, 4, true);

    private Error() {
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
                type.setReferredType(ballerina.protobuf_0046types_0046any._1.types.error_types.Error.get());
                // The flags stay as they are here and change only when loadAnnotations is called.
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
         } finally {
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

        return type;
    }

    /**
     * Applies $annotation_data.v to this reference, then marks initialization finished, so
     * annotations are in place before the lock-free fast path can return the reference.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
         initializing = false;
     }
}
