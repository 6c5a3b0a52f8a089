/*
 * Holds one error type object and fills it in lazily on the first call to `get`, under a global
 * type-initialization lock shared with the other type classes. Setup gives the error a detail type
 * of a map of `Cloneable` values and a two-entry type-id set. It then hands `loadAnnotations` to
 * the type initializer, which sets the flags that let later calls skip the lock.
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

public class Error {
    public static final BErrorType t = new BErrorType("Error", m1.m1);

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private Error() {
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

        // A call that comes back into `get` on the thread that is still building this type gets
        // the partly built object instead of starting setup again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again after taking the lock, because another thread may have
            // finished setup while this one waited.
            if (!initialized) {
                initializing = true;
                t.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();

                typeIdSet.add(m1.m1, "Error", true);                typeIdSet.add(m2.m2, "Error", false);
                t.setTypeIdSet(typeIdSet);

                // `initialized` stays false until `loadAnnotations` runs, so `get` keeps taking
                // the lock until then.
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
                return t;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }
}
