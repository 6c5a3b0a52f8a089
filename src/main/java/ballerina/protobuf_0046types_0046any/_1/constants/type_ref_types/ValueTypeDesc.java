/*
 * Holds the type reference named ValueTypeDesc, linked on first get() to a new typedesc type built
 * around the ValueType reference. Linking runs under the global type-initializing lock, and the
 * flags are cleared only when loadAnnotations, passed to TypeInitializer.loadTypeAnnotations,
 * applies the annotation data. A single call therefore initializes both references in order,
 * ValueType first.
 */
package ballerina.protobuf_0046types_0046any._1.constants.type_ref_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/** Holder class for type_ref$ValueTypeDesc. */
public class ValueTypeDesc  {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("ValueTypeDesc", m1.m1, 0, true);

    private ValueTypeDesc() {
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
                // ValueType.get() runs nested under the same global lock this thread already
                // holds, so the ValueType reference gets linked before the typedesc wraps it; each
                // get() call here builds the BTypedescType only once.
                type.setReferredType(new BTypedescType(ValueType.get()));
                TypeInitializer.loadTypeAnnotations(ValueTypeDesc::loadAnnotations);
            }
         } finally {
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

        return type;
    }

    /**
     * Called back by the type initializer; applies $annotation_data.v to this reference, then
     * publishes it as initialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
         initializing = false;
     }
}
