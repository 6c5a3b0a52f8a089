/*
 * Converts Ballerina values to and from the protobuf messages that an Any carries.
 * getSerializedString picks an encoder by the message name at the end of the type URL: wrapper and
 * well-known types go through their protobuf classes, a map becomes a Struct, and any other name
 * is written field by field from a record. unpack runs the same dispatch in reverse, decoding
 * base64 first and checking the result against the requested type afterwards. Cast, argument and
 * I/O failures on either path are returned, not thrown, as a TypeMismatchError built against the
 * module descriptor that init stores in a static field, so that field must be set before any such
 * error is made.
 */
package io.ballerina.stdlib.protobuf.nativeimpl;

import ballerina.time._2.constants.type_ref_types.Utc;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.Empty;
import com.google.protobuf.FloatValue;
import com.google.protobuf.Int64Value;
import com.google.protobuf.ListValue;
import com.google.protobuf.NullValue;
import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.creators.ErrorCreator;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.TypeUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Native side of the protobuf.types.any module: encodes a value as the protobuf message that its
 * type URL names, as base64 text, and decodes such text back into a value of a requested type.
 */
public class AnyTypeCreator {

    /**
     * Serves as the name reported for a map and as a case label in both serialize and deserialize,
     * so the two directions agree on it.
     */
    private static final String STRUCT = "google.protobuf.Struct";
    /**
     * Keys of the Any record that unpack reads; an absent value is decoded as an empty message.
     */
    private static final BString TYPE_URL = StringUtils.fromString("typeUrl");
    private static final BString VALUE = StringUtils.fromString("value");

    /**
     * Shared by every call; it is null until setProtoTypesAnyModule runs, and typeMismatch passes
     * it as the module of each error it builds.
     */
    private static Module protoTypesAnyModule;

    private AnyTypeCreator() {
    }

    /**
     * Called from the module's init with its own descriptor; the errors built here are errors of
     * that module.
     */
    public static void setProtoTypesAnyModule(Module module) {
        // A later call replaces the descriptor; the module test sets null here and relies on the
        // module init to set it again.
        protoTypesAnyModule = module;
    }

    /**
     * The message name of a record value: its record type's name, or google.protobuf.Struct for a
     * map, which has none.
     */
    public static Object externGetNameFromRecord(BMap<BString, Object> rec) {
        // A map value has a BMapType and no record name of its own, so it is reported as a Struct;
        // a value of record type Person gives Person.
        Type type = rec.getType();
        return StringUtils.fromString(type instanceof BMapType ? STRUCT : type.getName());
    }

    /**
     * The message encoded as the protobuf message named by the type URL, in base64; a value that
     * cannot be encoded so gives a TypeMismatchError.
     */
    public static Object getSerializedString(Object message, BString typeUrl) {
        // Only the part after the last slash selects the encoder, so the prefix before it plays no
        // part.
        String name = messageName(typeUrl);
        try {
            // Encoded with the standard base64 alphabet and padding, the same decoder unpack uses.
            return StringUtils.fromString(Base64.getEncoder().encodeToString(serialize(message, name).toByteArray()));
        } catch (ClassCastException e) {
            return typeMismatch("The message is not a value of " + name);
        } catch (IllegalArgumentException | IOException e) {
            return typeMismatch("Cannot serialize the message as " + name + ": " + e.getMessage());
        }
    }

    /**
     * The Any's value decoded into the target type when its type URL fits that type; otherwise a
     * TypeMismatchError.
     */
    public static Object unpack(BMap<BString, Object> anyValue, BTypedesc targetType) {
        BString typeUrl = (BString) anyValue.get(TYPE_URL);
        Object value = anyValue.get(VALUE);
        Type target = targetType.getDescribingType();
        Object result;
        try {
            // A missing value decodes as zero bytes, which protobuf parses as a message with every
            // field at its default, so an Int64Value gives 0.
            byte[] bytes = value == null ? new byte[0] : Base64.getDecoder().decode(((BString) value).getValue());
            // The typedesc is passed whole because the Empty and record cases instantiate values
            // from it.
            result = deserialize(bytes, messageName(typeUrl), targetType);
        } catch (ClassCastException | IllegalArgumentException | IOException e) {
            return typeMismatch("Cannot unpack " + typeUrl + " into " + target.getName() + ": " + e.getMessage());
        }
        // Decoding follows the type URL alone, so this check is what rejects a wrong target: an
        // Int64Value unpacked as string decodes to the Long 42, fails here, and a
        // TypeMismatchError is returned.
        if (!TypeChecker.checkIsType(result, target)) {
            return typeMismatch("The type URL " + typeUrl + " does not match the target type " + target.getName());
        }
        return result;
    }

    private static String messageName(BString typeUrl) {
        String url = typeUrl.getValue();
        // For type.googleapis.com/google.protobuf.Int64Value the last slash is found and
        // google.protobuf.Int64Value is returned; a URL with no slash gives -1 + 1 = 0 and is used
        // whole.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static BError typeMismatch(String message) {
        // Typed as this module's TypeMismatchError through the stored descriptor, with no cause
        // and no details.
        return ErrorCreator.createError(protoTypesAnyModule, "TypeMismatchError", StringUtils.fromString(message),
                null, null);
    }

    @SuppressWarnings("unchecked")
    private static ByteString serialize(Object message, String name) throws IOException {
        // Each case casts the message to the Java type the runtime uses for the matching Ballerina
        // type; a wrong value fails the cast and getSerializedString turns that into a
        // TypeMismatchError.
        switch (name) {
            case "google.protobuf.Int64Value":
                // A byte is an int too, and is held as an Integer.
                return Int64Value.of(((Number) message).longValue()).toByteString();
            case "google.protobuf.FloatValue":
                // The double is narrowed to a 32-bit float, so 1.5 round-trips exactly while
                // values needing more precision lose it.
                return FloatValue.of(((Double) message).floatValue()).toByteString();
            case "google.protobuf.StringValue":
                return StringValue.of(((BString) message).getValue()).toByteString();
            case "google.protobuf.BytesValue":
                // ByteString.copyFrom copies the array's bytes into the message.
                return BytesValue.of(ByteString.copyFrom(((ArrayValueImpl) message).getBytes())).toByteString();
            case "google.protobuf.BoolValue":
                return BoolValue.of((Boolean) message).toByteString();
            case "google.protobuf.Timestamp": {
                // The Utc value is read as a tuple of whole seconds at index 0 and a decimal
                // fraction of a second at index 1; 1700000000 with 0.25 gives seconds 1700000000
                // and nanos 250000000.
                ArrayValueImpl utc = (ArrayValueImpl) message;
                BigDecimal fraction = ((DecimalValue) utc.get(1)).value();
                return Timestamp.newBuilder().setSeconds((Long) utc.get(0)).setNanos(nanos(fraction))
                        .build().toByteString();
            }
            case "google.protobuf.Duration": {
                BigDecimal seconds = ((DecimalValue) message).value();
                // longValue truncates toward zero, so -90.5 gives -90 seconds and the remainder
                // -0.5 gives -500000000 nanos, keeping both parts the same sign.
                long wholeSeconds = seconds.longValue();
                return Duration.newBuilder().setSeconds(wholeSeconds)
                        .setNanos(nanos(seconds.subtract(BigDecimal.valueOf(wholeSeconds)))).build().toByteString();
            }
            case "google.protobuf.Empty":
                // Empty has no fields, so its encoding is zero bytes.
                return ByteString.EMPTY;
            case STRUCT:
                return toStruct((BMap<BString, Object>) message).toByteString();
            default:
                // Any other name is taken as a record's own message name, as
                // externGetNameFromRecord gives it; a message that is not a map fails this cast.
                return serializeRecord((BMap<BString, Object>) message);
        }
    }

    private static int nanos(BigDecimal fractionOfSecond) {
        // Moves the point nine places and drops digits past the nanosecond: 0.25 gives 250000000,
        // and 0.0000000015 gives 1.
        return fractionOfSecond.movePointRight(9).intValue();
    }

    private static BigDecimal seconds(long seconds, int nanos) {
        // The inverse of nanos: 0 seconds with 250000000 nanos gives 0.250000000, which
        // stripTrailingZeros makes 0.25; -90 and -500000000 give -90.5.
        return BigDecimal.valueOf(seconds).add(BigDecimal.valueOf(nanos, 9)).stripTrailingZeros();
    }

    /**
     * The record's fields are the message's fields, numbered from 1 in their declared order; a
     * field that is left out or () is not written.
     */
    @SuppressWarnings("unchecked")
    private static ByteString serializeRecord(BMap<BString, Object> rec) throws IOException {
        // A map that is not a record fails this cast, which getSerializedString reports as a
        // TypeMismatchError.
        BRecordType type = (BRecordType) rec.getType();
        ByteString.Output bytes = ByteString.newOutput();
        // The coded stream buffers on top of the ByteString output, so the flush below must run
        // before the bytes are taken.
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        int number = 0;
        for (String field : type.getFields().keySet()) {
            // The number advances before the nil check, so a skipped field still uses up its
            // number and later fields keep their declared positions.
            number++;
            Object value = rec.get(StringUtils.fromString(field));
            if (value == null) {
                continue;
            }
            // The Java type picks the wire form: Long as varint int64, Double as fixed64, BString
            // as UTF-8, Boolean as varint, byte arrays and nested records as length-delimited
            // bytes.
            if (value instanceof Long longValue) {
                output.writeInt64(number, longValue);
            } else if (value instanceof Double doubleValue) {
                output.writeDouble(number, doubleValue);
            } else if (value instanceof BString stringValue) {
                output.writeString(number, stringValue.getValue());
            } else if (value instanceof Boolean booleanValue) {
                output.writeBool(number, booleanValue);
            } else if (value instanceof ArrayValueImpl array) {
                output.writeByteArray(number, array.getBytes());
            } else if (value instanceof BMap<?, ?> nested && nested.getType() instanceof BRecordType) {
                // A nested record is encoded by recursion and written length-delimited, which
                // readField reads back through deserializeRecord.
                output.writeBytes(number, serializeRecord((BMap<BString, Object>) nested));
            } else {
                // A decimal, a map that is not a record or any other value stops the encoding
                // here, and the caller reports it as a TypeMismatchError.
                throw new IllegalArgumentException("field '" + field + "' of " + type.getName()
                        + " holds a value of a type that has no protobuf field type");
            }
        }
        // Without this flush the last buffered bytes would be missing from the result.
        output.flush();
        return bytes.toByteString();
    }

    private static Struct toStruct(BMap<BString, Object> map) {
        Struct.Builder struct = Struct.newBuilder();
        for (Map.Entry<BString, Object> entry : map.entrySet()) {
            // Each entry becomes a Struct field under the same key; nested maps and arrays recurse
            // through toValue.
            struct.putFields(entry.getKey().getValue(), toValue(entry.getValue()));
        }
        return struct.build();
    }

    @SuppressWarnings("unchecked")
    private static Value toValue(Object value) {
        Value.Builder builder = Value.newBuilder();
        if (value == null) {
            // Nil becomes NULL_VALUE, which fromValue turns back into ().
            builder.setNullValue(NullValue.NULL_VALUE);
        } else if (value instanceof Long || value instanceof Integer || value instanceof Double) {
            // Every number becomes a double, so an int 1 comes back from a Struct as the float
            // 1.0.
            builder.setNumberValue(((Number) value).doubleValue());
        } else if (value instanceof DecimalValue decimal) {
            // A decimal keeps only what a double can hold.
            builder.setNumberValue(decimal.value().doubleValue());
        } else if (value instanceof BString string) {
            builder.setStringValue(string.getValue());
        } else if (value instanceof Boolean booleanValue) {
            builder.setBoolValue(booleanValue);
        } else if (value instanceof BMap<?, ?> map) {
            // Any map, record or not, becomes a nested Struct.
            builder.setStructValue(toStruct((BMap<BString, Object>) map));
        } else if (value instanceof ArrayValueImpl array) {
            ListValue.Builder list = ListValue.newBuilder();
            // Each member is converted in turn, so arrays and maps nest to any depth.
            for (int i = 0; i < array.size(); i++) {
                list.addValues(toValue(array.get(i)));
            }
            builder.setListValue(list);
        } else {
            // A handle or other value with no Struct form stops the whole conversion.
            throw new IllegalArgumentException("google.protobuf.Struct cannot hold the value " + value);
        }
        return builder.build();
    }

    private static Object deserialize(byte[] bytes, String name, BTypedesc targetType) throws IOException {
        // The same names as serialize, each parsed into the Java type the runtime uses for the
        // matching Ballerina type; the target is consulted only for Empty and records, and unpack
        // checks the other results afterwards.
        switch (name) {
            case "google.protobuf.Int64Value":
                return Int64Value.parseFrom(bytes).getValue();
            case "google.protobuf.FloatValue":
                // The 32-bit float is widened back to a double.
                return (double) FloatValue.parseFrom(bytes).getValue();
            case "google.protobuf.StringValue":
                return StringUtils.fromString(StringValue.parseFrom(bytes).getValue());
            case "google.protobuf.BytesValue":
                return new ArrayValueImpl(BytesValue.parseFrom(bytes).getValue().toByteArray());
            case "google.protobuf.BoolValue":
                return BoolValue.parseFrom(bytes).getValue();
            case "google.protobuf.Timestamp": {
                Timestamp timestamp = Timestamp.parseFrom(bytes);
                // Utc.get() is resolved to its underlying tuple type; the nanos become a decimal
                // fraction such as 0.25.
                ArrayValueImpl utc = new ArrayValueImpl(TypeUtils.getReferredType(Utc.get()), new Object[]{
                        timestamp.getSeconds(), new DecimalValue(seconds(0, timestamp.getNanos()))});
                // freezeDirect marks the tuple readonly before it is returned.
                utc.freezeDirect();
                return utc;
            }
            case "google.protobuf.Duration": {
                Duration duration = Duration.parseFrom(bytes);
                // Seconds and nanos are joined into one decimal: -90 and -500000000 give -90.5.
                return new DecimalValue(seconds(duration.getSeconds(), duration.getNanos()));
            }
            case "google.protobuf.Empty": {
                // Parsed only so that bytes that are not valid protobuf raise an IOException; the
                // message has no content to use.
                Empty.parseFrom(bytes);
                // pack writes a readonly empty record as Empty too: a record target with no fields gets one.
                if (TypeUtils.getReferredType(targetType.getDescribingType()) instanceof BRecordType recordType
                        && recordType.getFields().isEmpty()) {
                    // The empty record is built from the caller's typedesc and frozen; any other
                    // target gets (), and unpack's type check decides whether that fits.
                    BMap<?, ?> empty = (BMap<?, ?>) targetType.instantiate(new BMapInitialValueEntry[0]);
                    empty.freezeDirect();
                    return empty;
                }
                return null;
            }
            case STRUCT:
                // A Struct decodes to a new map of anydata whatever the target; unpack's type
                // check then decides whether it fits.
                return fromStruct(Struct.parseFrom(bytes));
            default:
                Type target = TypeUtils.getReferredType(targetType.getDescribingType());
                // A record is decoded only when the target's own name equals the message name, so
                // Person bytes cannot be read into a record of another name.
                if (!(target instanceof BRecordType recordType) || !recordType.getName().equals(name)) {
                    throw new IllegalArgumentException("the target is not the record type " + name);
                }
                return deserializeRecord(recordType, bytes, targetType);
        }
    }

    /**
     * Reads the fields by their numbers, in the record type's declared order, into a value that
     * the typedesc instantiates; an unknown number is skipped.
     */
    private static Object deserializeRecord(BRecordType type, byte[] bytes, BTypedesc typedesc) throws IOException {
        // Field numbers index this list: number n is the nth declared field, the same numbering
        // serializeRecord writes.
        List<Field> fields = new ArrayList<>(type.getFields().values());
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        // readTag returns 0 at the end of the input, which ends the loop.
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            int number = WireFormat.getTagFieldNumber(tag);
            if (number > fields.size()) {
                // skipField consumes the payload by its wire type, so the next readTag starts at
                // the following field.
                input.skipField(tag);
                continue;
            }
            Field field = fields.get(number - 1);
            entries.add(new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(field.getFieldName()),
                    readField(input, WireFormat.getTagWireType(tag), field)));
        }
        // Only the fields found in the bytes are passed to the typedesc.
        return typedesc.instantiate(entries.toArray(new BMapInitialValueEntry[0]));
    }

    private static Object readField(CodedInputStream input, int wireType, Field field) throws IOException {
        // An optional field is matched by its non-nil type, so int? is read like int.
        Type type = withoutNil(field.getFieldType());
        boolean delimited = wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED;
        // The Ballerina type and the wire type must both agree; types are compared by identity
        // with the predefined singletons.
        if (type == PredefinedTypes.TYPE_INT && wireType == WireFormat.WIRETYPE_VARINT) {
            return input.readInt64();
        } else if (type == PredefinedTypes.TYPE_FLOAT && wireType == WireFormat.WIRETYPE_FIXED64) {
            return input.readDouble();
        } else if (type == PredefinedTypes.TYPE_STRING && delimited) {
            return StringUtils.fromString(input.readStringRequireUtf8());
        } else if (type == PredefinedTypes.TYPE_BOOLEAN && wireType == WireFormat.WIRETYPE_VARINT) {
            return input.readBool();
        } else if (type instanceof BArrayType array && array.getElementType() == PredefinedTypes.TYPE_BYTE
                && delimited) {
            return new ArrayValueImpl(input.readByteArray());
        } else if (type instanceof BRecordType recordType && delimited) {
            // A nested record is decoded with a typedesc built from its own declared type.
            return deserializeRecord(recordType, input.readByteArray(), new TypedescValueImpl(recordType));
        }
        // Any other pairing, such as a decimal field or a string that arrives as a varint, raises
        // IllegalArgumentException, which unpack reports as a TypeMismatchError.
        throw new IllegalArgumentException("field '" + field.getFieldName() + "' of type " + type.getName()
                + " cannot be read from wire type " + wireType);
    }

    /** An optional field's type T? is read as T. */
    private static Type withoutNil(Type type) {
        // References are resolved first so a union behind a type reference is seen as a union.
        type = TypeUtils.getReferredType(type);
        if (type instanceof BUnionType union) {
            List<Type> members = union.getMemberTypes().stream()
                    .filter(member -> member != PredefinedTypes.TYPE_NULL).toList();
            // Only a union of one type plus nil is reduced; int|string|() keeps its members and
            // readField then rejects it.
            if (members.size() == 1) {
                return TypeUtils.getReferredType(members.get(0));
            }
        }
        return type;
    }

    private static MapValueImpl<BString, Object> fromStruct(Struct struct) {
        // The map is typed map<anydata> whatever record the Struct may have been packed from.
        MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        struct.getFieldsMap().forEach((key, value) -> map.put(StringUtils.fromString(key), fromValue(value)));
        return map;
    }

    private static Object fromValue(Value value) {
        switch (value.getKindCase()) {
            case NUMBER_VALUE:
                // Struct numbers are doubles, so every number comes back as a float.
                return value.getNumberValue();
            case STRING_VALUE:
                return StringUtils.fromString(value.getStringValue());
            case BOOL_VALUE:
                return value.getBoolValue();
            case STRUCT_VALUE:
                return fromStruct(value.getStructValue());
            case LIST_VALUE:
                Object[] members = value.getListValue().getValuesList().stream()
                        .map(AnyTypeCreator::fromValue).toArray();
                // A list becomes an anydata array of the converted members.
                return new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 6), members);
            default:
                // NULL_VALUE and an unset kind both become ().
                return null;
        }
    }
}
