/*
 * Lazily completes a runtime union of string and Error, tied to module m1. Neither member is
 * itself a union, so the flattened and original member lists hold the same two types in the same
 * order. get() builds them once under the global type-initializing lock and then loads type
 * annotations.
 */
package ballerina.protobuf_0046types_0046any._1.constants.union_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * {@code t1} represents the union of {@code string} and {@code Error}.
 *
 */
public class t1 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private t1() {
    }

    public static final BUnionType t = new BUnionType("",
            m1.m1,
            4, false, 32);

    public static BUnionType get() {
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                t.setMemberTypes(createMemberTypes(new Type[2]));
                t.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                // This runs while initializing is still true and before initialized is set, so
                // other threads keep waiting on the lock until annotations are loaded.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return t;
        } finally {
            // Unlocking in finally means an exception from Error.get() does not hold the lock;
            // initialized then stays false and a later call tries again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_STRING;
        originalMemberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return originalMemberTypes;
    }
}
