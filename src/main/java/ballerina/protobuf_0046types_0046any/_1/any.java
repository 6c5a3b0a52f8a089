/*
 * Packs a value into an Any record holding a type URL and a serialized string, and unpacks such a
 * record back into a value. The encoding itself is done by the native AnyTypeCreator. pack builds
 * the type URL by appending the suffix from getUrlSuffixFromValue to the prefix s0.s. It passes
 * that URL with the message to getSerializedString and wraps the result into a record through
 * $td$Any. Every native-call wrapper handles failures the same way: Ballerina errors pass through
 * unchanged, stack overflows are trapped, and any other throwable becomes an interop error.
 */
package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.strings.s0;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s1;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s10;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s2;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s3;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s4;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s5;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s6;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s7;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s8;
import ballerina.protobuf_0046types_0046any._1.constants.strings.s9;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t0;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t1;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$Any;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_0;
import ballerina.time._2.constants.type_ref_types.Seconds;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.protobuf.nativeimpl.AnyTypeCreator;

public class any {

    /**
     * Returns either the error from serialization or a new Any record. The type URL has to be
     * computed first because the native serializer receives it as an input.
     */
    public static Object pack(Strand strand, Object message) {
        BString typeUrl = s0.s.concat(getUrlSuffixFromValue(strand, message));
        Object serialized = getSerializedString(strand, message, typeUrl);
        Object result;
        // An error result is returned as is, so no record is built for a message that cannot be
        // serialized.
        if (serialized instanceof BError) {
            result = TypeChecker.checkCast(serialized, PredefinedTypes.TYPE_ERROR);
        } else {
            BString value = (BString) TypeChecker.checkCast(serialized, PredefinedTypes.TYPE_STRING);
            // There are exactly two entries: key s1.s gets the type URL and key s2.s gets the
            // serialized string. For an int message, for example, the stored type URL is s0.s
            // followed by s4.s.
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
            entries[0] = new MappingInitialValueEntry.KeyValueEntry(s1.s, typeUrl);
            entries[1] = new MappingInitialValueEntry.KeyValueEntry(s2.s, value);
            result = $td$Any.v.instantiate(entries);
        }
        return result;
    }

    /**
     * Its typedesc argument defaults through $unpack_targetTypeOfAny when the caller omits it. The
     * native result is cast to the type from t0.get() before it is returned.
     */
    public static Object unpack(Strand strand, MapValue anyValue, TypedescValue typedescValue) {
        try {
            Object result = AnyTypeCreator.unpack(anyValue, typedescValue);
            // Plain Java objects from the native side are passed on as handles
            result = result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result == null || result instanceof BRefValue ? result : new HandleValue(result);
            return TypeChecker.checkCast(result, t0.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Called by pack with the already prefixed type URL. The native result is checked against
     * t1.get(), and pack treats a BError among those results as a failure.
     */
    public static Object getSerializedString(Strand strand, Object message, BString typeUrl) {
        try {
            Object result = AnyTypeCreator.getSerializedString(message, typeUrl);
            // Plain Java objects from the native side are passed on as handles
            result = result instanceof BError || result instanceof Number || result instanceof Boolean || result instanceof SimpleValue || result instanceof BRefValue ? result : new HandleValue(result);
            return TypeChecker.checkCast(result, t1.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The checks run in order and the first match wins. For example, an int such as 5 gets s4.s
     * and a byte array gets s6.s. A value that matches none of them is cast to MapValueImpl and
     * passed to externGetNameFromRecord, so a non-mapping value reaching that point fails with a
     * ClassCastException.
     */
    public static BString getUrlSuffixFromValue(Strand strand, Object anyMessage) {
        BString suffix;
        if (TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_FLOAT)) {
            suffix = s3.s;
        } else if (TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_INT)) {
            suffix = s4.s;
        } else if (TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_STRING)) {
            suffix = s5.s;
        } else if (TypeChecker.checkIsType(anyMessage,
                ballerina.protobuf_0046types_0046any._1.constants.array_types.t0.t)) {
            suffix = s6.s;
        } else if (TypeChecker.checkIsType(anyMessage, PredefinedTypes.TYPE_BOOLEAN)) {
            suffix = s7.s;
        } else if (TypeChecker.checkIsType(anyMessage, Utc.get())) {
            suffix = s8.s;
        } else if (TypeChecker.checkIsType(anyMessage, Seconds.get())) {
            suffix = s9.s;
        } else if (anyMessage == null) {
            // Nil and values of the anonymous record type both map to the same suffix, s10.s.
            suffix = s10.s;
        } else if (TypeChecker.checkIsType(anyMessage, $anonType$_0.get())) {
            suffix = s10.s;
        } else {
            // Any other record: the name comes from the record's type
            suffix = externGetNameFromRecord(strand, (MapValueImpl) anyMessage);
        }
        return suffix;
    }

    /**
     * Asks the native side for a name derived from the record's type and requires a string back.
     * Errors get the same three-way handling as in unpack.
     */
    public static BString externGetNameFromRecord(Strand strand, MapValue rec) {
        try {
            return (BString) TypeChecker.checkCast(AnyTypeCreator.externGetNameFromRecord(rec), PredefinedTypes.TYPE_STRING);
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Supplies the default for unpack's target type: a fresh typedesc for ValueType on every call,
     * ignoring both arguments.
     */
    public static TypedescValue $unpack_targetTypeOfAny(Strand strand, MapValue anyValue) {
        return new TypedescValueImpl(ValueType.get());
    }
}
