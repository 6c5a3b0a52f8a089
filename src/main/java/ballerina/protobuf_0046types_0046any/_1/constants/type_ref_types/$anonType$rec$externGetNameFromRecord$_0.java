/*
 * Keeps a named type reference that is linked on first use: get() takes the runtime's global
 * type-initializing lock, attaches the matching record type from the record_types package, and
 * loads type annotations. Volatile flags give a lock-free fast path once linking is done and let
 * the linking thread re-enter during a cycle.
 */
package ballerina.protobuf_0046types_0046any._1.constants.type_ref_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/** Holder class for type_ref$$anonType$rec$externGetNameFromRecord$_0. */
public class $anonType$rec$externGetNameFromRecord$_0 {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$rec$externGetNameFromRecord$_0", m1.m1, 6, false);

    private $anonType$rec$externGetNameFromRecord$_0() {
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
                type.setReferredType(ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$rec$externGetNameFromRecord$_0.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after both linking and annotation loading, so the unlocked fast path
                // never hands out a reference that is still being prepared.
                initialized = true;
                initializing = false;
             }
         } finally {
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

        return type;
    }
}
