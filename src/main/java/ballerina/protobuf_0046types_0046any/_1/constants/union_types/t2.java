/*
 * Lazily completes a runtime union of string and an array type from the array_types package, tied
 * to module m1. Neither member is a union, so both member lists hold the same two types. The array
 * type is taken from its field t as it stands, with no get() call on it.
 */
package ballerina.protobuf_0046types_0046any._1.constants.union_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * {@code t2} represents the union of {@code string} and an array type.
 *
 */
public class t2 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private t2() {
    }

    public static final BUnionType t = new BUnionType("",
            /* moduleId */ m1.m1,
            6, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // This is reached only by the thread that already holds the lock and is mid-build; it
            // gets the partly filled t instead of starting the build again.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                t.setMemberTypes(createMemberTypes(new Type[2]));
                t.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // initializing is cleared only after initialized is set. If an earlier step
                // throws, initializing stays true but initialized stays false, so the next caller
                // rebuilds under the lock.
                initializing = false;
            }
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.array_types.t1.t;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_STRING;
        originalMemberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.array_types.t1.t;
        return originalMemberTypes;
    }
}
