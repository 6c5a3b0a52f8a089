/*
 * Lazily completes the named union type ValueType in module m1: int, float, string, boolean, Utc,
 * Seconds, an anonymous record type, nil, an array type and a map of anydata. No member is a
 * union, so the flattened and original lists match slot for slot. t0 builds its own copy of these
 * ten members in the same order, so a change here leaves t0's list out of step unless it is
 * repeated there.
 */
package ballerina.protobuf_0046types_0046any._1.constants.union_types;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;
import ballerina.time._2.constants.type_ref_types.Seconds;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * {@code t3} represents the named union type {@code ValueType}.
 *
 */
public class t3 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private t3() {
    }

    public static final BUnionType t = new BUnionType("ValueType",
            /* moduleId */ m1.m1,
            7, false, 1);

    public static BUnionType get() {
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // This hands the still-empty or partly filled t to the building thread if a member's
            // get(), such as Utc.get() or the anonymous record's get(), leads back here, which
            // keeps the build from recursing.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Both arrays are sized 10 to match the ten slots each create method assigns.
                t.setMemberTypes(createMemberTypes(new Type[10]));
                t.setOriginalMemberTypes(createOriginalMemberTypes(new Type[10]));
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
        memberTypes[0] = PredefinedTypes.TYPE_INT;
        memberTypes[1] = PredefinedTypes.TYPE_FLOAT;
        memberTypes[2] = PredefinedTypes.TYPE_STRING;
        memberTypes[3] = PredefinedTypes.TYPE_BOOLEAN;
        memberTypes[4] = Utc.get();
        memberTypes[5] = Seconds.get();
        memberTypes[6] = $anonType$ValueType$_0.get();
        memberTypes[7] = PredefinedTypes.TYPE_NULL;
        memberTypes[8] = ballerina.protobuf_0046types_0046any._1.constants.array_types.t0.t;
        // A new BMapType is made on each call, so the flattened and original lists hold two
        // distinct map-type objects rather than one shared instance.
        memberTypes[9] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_INT;
        originalMemberTypes[1] = PredefinedTypes.TYPE_FLOAT;
        originalMemberTypes[2] = PredefinedTypes.TYPE_STRING;
        originalMemberTypes[3] = PredefinedTypes.TYPE_BOOLEAN;
        originalMemberTypes[4] = Utc.get();
        originalMemberTypes[5] = Seconds.get();
        originalMemberTypes[6] = $anonType$ValueType$_0.get();
        originalMemberTypes[7] = PredefinedTypes.TYPE_NULL;
        originalMemberTypes[8] = ballerina.protobuf_0046types_0046any._1.constants.array_types.t0.t;
        originalMemberTypes[9] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        return originalMemberTypes;
    }
}
