/*
 * Lazily completes a runtime union of a parameterized type over ValueType and Error, tied to
 * module m1. The parameterized member wraps the result of ValueType.get() with the argument 1 and
 * is paired with Error in both the flattened and original lists. get() fills t once under the
 * global type-initializing lock before marking it ready.
 */
package ballerina.protobuf_0046types_0046any._1.constants.union_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * {@code t5} represents the union of a type parameterized by {@code ValueType} and {@code Error}.
 *
 */
public class t5 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private t5() {
    }

    public static final BUnionType t = new BUnionType("",
            m1.m1,
            5, false, 67108864);

    public static BUnionType get() {
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // This lets the building thread see t while a member's get() is still running, instead
            // of starting a second build.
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
                initializing = false;
            }
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // A fresh BParameterizedType is built here and another in createOriginalMemberTypes, so
        // the two lists refer to separate objects, and ValueType.get() runs once for each.
        memberTypes[0] = new BParameterizedType(ValueType.get(), 1);
        memberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BParameterizedType(ValueType.get(), 1);
        originalMemberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return originalMemberTypes;
    }
}
