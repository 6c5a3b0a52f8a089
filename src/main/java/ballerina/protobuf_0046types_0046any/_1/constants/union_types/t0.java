/*
 * Lazily fills in a runtime union type whose flattened members are the ten members of ValueType
 * followed by Error, while its original members stay as the pair ValueType and Error. The shell t
 * exists from class load with no members. get() fills both lists under the global
 * type-initializing lock, loads type annotations, and only then marks the type ready, so callers
 * should use get() rather than t.
 */
package ballerina.protobuf_0046types_0046any._1.constants.union_types;

import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;
import ballerina.time._2.constants.type_ref_types.Seconds;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * {@code t0} represents the union of {@code ValueType} and {@code Error}, with the members of
 * {@code ValueType} flattened.
 *
 */
public class t0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private t0() {
    }

    public static final BUnionType t = new BUnionType("",
            /* moduleId */ null,
            5, false, 0);

    public static BUnionType get() {
        // This check runs without the lock. initialized is volatile and set last, so true means
        // both member lists are complete. The next branch returns the half-built t when this
        // thread re-enters get() through a member's own get() during the build, so the build never
        // restarts.
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The length 11 must match the slots createMemberTypes fills: fewer throws
                // ArrayIndexOutOfBoundsException, and more leaves null members.
                t.setMemberTypes(createMemberTypes(new Type[11]));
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
        memberTypes[0] = PredefinedTypes.TYPE_INT;
        memberTypes[1] = PredefinedTypes.TYPE_FLOAT;
        memberTypes[2] = PredefinedTypes.TYPE_STRING;
        memberTypes[3] = PredefinedTypes.TYPE_BOOLEAN;
        memberTypes[4] = Utc.get();
        memberTypes[5] = Seconds.get();
        memberTypes[6] = $anonType$ValueType$_0.get();
        memberTypes[7] = PredefinedTypes.TYPE_NULL;
        memberTypes[8] = ballerina.protobuf_0046types_0046any._1.constants.array_types.t0.t;
        memberTypes[9] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        memberTypes[10] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ValueType.get();
        originalMemberTypes[1] = ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error.get();
        return originalMemberTypes;
    }
}
