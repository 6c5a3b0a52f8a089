/*
 * Creates a named type reference eagerly but links it lazily: the first get() points it at the
 * matching record type from the record_types package and then loads type annotations. A
 * double-checked test of the volatile initialized flag under the runtime's global
 * type-initializing lock makes that linking run once across threads, while later calls return at
 * once.
 */
package ballerina.protobuf_0046types_0046any._1.constants.type_ref_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/** Holder class for type_ref$$anonType$ValueType$_0. */
public class $anonType$ValueType$_0 {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$ValueType$_0", m1.m1, 6, false);

    private $anonType$ValueType$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A thread that re-enters get() through a type cycle while it is still linking gets the
        // unlinked reference back, instead of starting the linking again and recursing without
        // end.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
             if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
             }
         } finally {
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

        return type;
    }
}
