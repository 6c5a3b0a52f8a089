/*
 * Builds and caches the runtime union type with ten members: int, float, string, boolean, the
 * types from Utc and Seconds, the type from $anonType$ValueType$_0, nil, the type held by t0, and
 * a map of anydata. Callers reach it only through get(). On first use, get() fills the members
 * while holding the shared type-initializing lock, then hands loadAnnotations to TypeInitializer.
 * The two volatile flags let later calls skip the lock, and they let a call made again on the same
 * thread during the build receive the unfinished type.
 */
package ballerina.protobuf_0046types_0046any._1.types.union_types;

import ballerina.protobuf_0046types_0046any._1.constants.array_types.t0;
import ballerina.protobuf_0046types_0046any._1.constants.modules.m1;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$annotation_data;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;
import ballerina.time._2.constants.type_ref_types.Seconds;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ValueType {

    /**
     * Set true only in loadAnnotations, not when the member arrays are done, so every get() takes
     * the locked path until annotations have been processed.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ValueType() {
    }

    /**
     * Created with no members when the class loads; get() fills this same object in place, so any
     * reference handed out early later sees the completed type.
     */
    public static final BUnionType t = new BUnionType("ValueType", m1.m1, 7, false, 1L);

    /**
     * Marks the type finished only after annotation data has been applied; it is passed to
     * TypeInitializer.loadTypeAnnotations rather than called directly.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);

        initialized = true;
        initializing = false;
    }
    
    public static BUnionType get() {
        if (initialized) {
            return t;
        }

        // A re-entrant call on the same thread during initialization gets the partly built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // between the unlocked check and acquiring the lock.
            if (!initialized) {
                // Raised before any member getter runs, so a member type that calls back into
                // get() on this thread gets t back rather than starting the build again.
                initializing = true;
                Type[] memberTypes = new Type[10];
                createMembers$ValueType0(memberTypes);
                t.setMemberTypes(memberTypes);
                // The original member list is built by a separate call with the same ten entries,
                // so each list gets its own array and its own map type object.
                Type[] originalMemberTypes = new Type[10];
                createMembers$originalValueType0(originalMemberTypes);
                t.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(ValueType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return t;
    }

    static void createMembers$ValueType0(Type[] members) {
        members[0] = PredefinedTypes.TYPE_INT;
        members[1] = PredefinedTypes.TYPE_FLOAT;
        members[2] = PredefinedTypes.TYPE_STRING;
        members[3] = PredefinedTypes.TYPE_BOOLEAN;
        members[4] = Utc.get();
        members[5] = Seconds.get();
        members[6] = $anonType$ValueType$_0.get();
        members[7] = PredefinedTypes.TYPE_NULL;
        members[8] = t0.t;
        // A new map type of anydata is made on each call, so the two member lists never share this
        // entry.
        members[9] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
    }

    static void createMembers$originalValueType0(Type[] members) {
        members[0] = PredefinedTypes.TYPE_INT;
        members[1] = PredefinedTypes.TYPE_FLOAT;
        members[2] = PredefinedTypes.TYPE_STRING;
        members[3] = PredefinedTypes.TYPE_BOOLEAN;
        members[4] = Utc.get();
        members[5] = Seconds.get();
        members[6] = $anonType$ValueType$_0.get();
        members[7] = PredefinedTypes.TYPE_NULL;
        members[8] = t0.t;
        members[9] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
    }
}
