/*
 * Holds one error type object that is filled in lazily on the first `get` under the global
 * type-initialization lock, like `Error`. Its detail type is a map of `Cloneable` values, and its
 * type-id set names this type and also carries Error's ids. `loadAnnotations` is handed to the
 * type initializer and sets the flags that let later calls return without locking.
 */
package ballerina.protobuf_0046types_0046any._1.types.error_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.modules.m2;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class TypeMismatchError {
    public static final BErrorType t = new BErrorType("TypeMismatchError", m1.m1);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private TypeMismatchError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return t;
        }

        // Re-entry on the thread that holds the lock mid-setup returns the partial object rather
        // than repeating setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is re-checked under the lock because another thread may have completed setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                t.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();

                // The set has three ids: this type's own name marked true, and the two "Error" ids
                // that `Error.java` registers, both marked false here. So this set contains every
                // id in Error's set.
                typeIdSet.add(m1.m1, "TypeMismatchError", true);                typeIdSet.add(m1.m1, "Error", false);
                typeIdSet.add(m2.m2, "Error", false);
                t.setTypeIdSet(typeIdSet);

                TypeInitializer.loadTypeAnnotations(TypeMismatchError::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }
}
