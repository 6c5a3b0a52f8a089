/*
 * Lazily completes a runtime union of Any and Error, both fetched through their own get() methods,
 * tied to module m1. Neither is flattened here, so the member and original lists are the same pair
 * in the same order. get() returns t at once when initialized is true and otherwise builds it
 * under the global type-initializing lock.
 */
package ballerina.protobuf_0046types_0046any._1.constants.union_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Any;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * {@code t6} represents the union of {@code Any} and {@code Error}.
 *
 */
public class t6 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private t6() {
    }

    public static final BUnionType t = new BUnionType("",
            m1.m1,
            4, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag is rechecked after locking because another thread may have finished the
            // build while this one waited.
            if (!initialized) {
                initializing = true;
                t.setMemberTypes(createMemberTypes(new Type[2]));
                t.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                // This is called after both member lists are set and before initialized becomes
                // true, so readers on the fast path never see the type before annotations load.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = Any.get();
        memberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = Any.get();
        originalMemberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return originalMemberTypes;
    }
}
