package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.TypeMismatchError;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$$anonType$_0;

import com.google.protobuf.BytesValue;
import com.google.protobuf.Duration;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.jupiter.api.Test;

import java.util.Base64;

import static ballerina.protobuf_0046types_0046any._1.TestValues.BADGE;
import static ballerina.protobuf_0046types_0046any._1.TestValues.STRAND;
import static ballerina.protobuf_0046types_0046any._1.TestValues.anydataMap;
import static ballerina.protobuf_0046types_0046any._1.TestValues.decimal;
import static ballerina.protobuf_0046types_0046any._1.TestValues.mapping;
import static ballerina.protobuf_0046types_0046any._1.TestValues.person;
import static ballerina.protobuf_0046types_0046any._1.TestValues.s;
import static ballerina.protobuf_0046types_0046any._1.TestValues.utc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks what pack writes for each kind of value: the type URL it picks and either the exact
 * base64 or, where messages are easier to compare, the parsed protobuf. It also covers how records
 * and maps are named, how record fields are numbered, and how serializer failures come back as
 * TypeMismatchError values rather than exceptions. Calls go straight to the generated any class
 * with the shared strand from TestValues.
 */
class PackTest {

    /**
     * pack puts this prefix before every message name; the native side keeps only what follows the
     * last slash.
     */
    private static final String PREFIX = "type.googleapis.com/";

    private static BMap<?, ?> pack(Object message) {
        // The cast expects success; the failure test calls pack directly so it can check the error
        // value.
        return (BMap<?, ?>) any.pack(STRAND, message);
    }

    private static void assertPacked(String typeUrl, String value, Object message) {
        BMap<?, ?> packed = pack(message);
        assertEquals(s(PREFIX + typeUrl), packed.get(s("typeUrl")));
        // Comparing the base64 text checks the exact encoded bytes.
        assertEquals(s(value), packed.get(s("value")));
    }

    private static byte[] packedBytes(Object message) {
        // Decodes the base64 so the protobuf message classes can parse and compare the bytes.
        return Base64.getDecoder().decode(pack(message).get(s("value")).toString());
    }

    @Test
    void packsEachKindOfValue() throws Exception {
        assertPacked("google.protobuf.Int64Value", "CCo=", 42L);
        // A byte is an int, held as an Integer.
        assertPacked("google.protobuf.Int64Value", "CAU=", 5);
        // 1.5 survives being narrowed to a 32-bit float, so its encoding is exact.
        assertPacked("google.protobuf.FloatValue", "DQAAwD8=", 1.5);
        assertPacked("google.protobuf.StringValue", "CgJoaQ==", s("hi"));
        assertPacked("google.protobuf.BoolValue", "CAE=", true);
        // Person has no protobuf class and is written field by field by serializeRecord.
        assertPacked("Person", "CgNBbm4QBw==", person("Ann", 7));
        // () packs as Empty, whose encoding is zero bytes.
        assertPacked("google.protobuf.Empty", "", null);

        ArrayValueImpl bytes = new ArrayValueImpl(new byte[]{1, -2});
        assertEquals(s(PREFIX + "google.protobuf.BytesValue"), pack(bytes).get(s("typeUrl")));
        // A negative byte keeps its value through BytesValue.
        assertEquals(-2, BytesValue.parseFrom(packedBytes(bytes)).getValue().byteAt(1));

        assertEquals(s(PREFIX + "google.protobuf.Timestamp"), pack(utc(1700000000L, "0.25")).get(s("typeUrl")));
        // The 0.25 fraction becomes 250000000 nanos.
        assertEquals(Timestamp.newBuilder().setSeconds(1700000000L).setNanos(250000000).build(),
                Timestamp.parseFrom(packedBytes(utc(1700000000L, "0.25"))));

        assertEquals(s(PREFIX + "google.protobuf.Duration"), pack(decimal("-90.5")).get(s("typeUrl")));
        // Both parts of a negative duration are negative: -90 seconds and -500000000 nanos.
        assertEquals(Duration.newBuilder().setSeconds(-90).setNanos(-500000000).build(),
                Duration.parseFrom(packedBytes(decimal("-90.5"))));

        MapValueImpl<BString, Object> map = anydataMap("a", 1.5, "b", anydataMap("c", s("d")));
        assertEquals(s(PREFIX + "google.protobuf.Struct"), pack(map).get(s("typeUrl")));
        // The nested map becomes a nested Struct, and the number is stored as a number value.
        Struct struct = Struct.parseFrom(packedBytes(map));
        assertEquals(1.5, struct.getFieldsOrThrow("a").getNumberValue());
        assertEquals("d", struct.getFieldsOrThrow("b").getStructValue().getFieldsOrThrow("c").getStringValue());
    }

    @Test
    void namesRecordsByTheirTypeAndMapsAsStruct() {
        assertEquals(s("Person"), any.externGetNameFromRecord(STRAND, (MapValueImpl<?, ?>) person("Bo", 1)));
        assertEquals(s("google.protobuf.Struct"), any.externGetNameFromRecord(STRAND, anydataMap("a", 1L)));
        // A readonly empty record is Empty, but an empty map that is not frozen is a Struct.
        Object empty = $td$$anonType$_0.v.instantiate(new BMapInitialValueEntry[0]);
        ((MapValueImpl<?, ?>) empty).freezeDirect();
        assertEquals(s("google.protobuf.Empty"), any.getUrlSuffixFromValue(STRAND, empty));
        // An empty map that is not frozen is named google.protobuf.Struct.
        assertEquals(s("google.protobuf.Struct"), any.getUrlSuffixFromValue(STRAND, anydataMap()));
    }

    @Test
    void writesRecordFieldsByNumberAndSkipsNil() {
        // level is set to () explicitly, which serializeRecord skips the same as a field left out.
        BMap<BString, Object> badge = mapping(BADGE, "holder", person("Ann", 7),
                "photo", new ArrayValueImpl(new byte[]{9}), "score", 0.5, "active", false, "level", null);
        // holder: field 1, a nested Person; photo: 2, bytes; score: 3, double; active: 4, bool;
        // level () is not written.
        assertEquals("0a070a03416e6e100712010919000000000000e03f2000",
                hex(packedBytes(badge)));
    }

    @Test
    void serializerErrorsComeBackAsTypeMismatchErrors() {
        // A handle has no Struct form, so toValue raises IllegalArgumentException and pack returns
        // it as an error value.
        Object unholdable = any.pack(STRAND, anydataMap("h", new HandleValue(new Object())));
        assertTrue(TypeChecker.checkIsType(unholdable, TypeMismatchError.get()));
        assertTrue(((Exception) unholdable).getMessage().contains("google.protobuf.Struct cannot hold"),
                ((Exception) unholdable).getMessage());

        // A decimal has no protobuf field type in serializeRecord, so the record cannot be
        // encoded.
        Object decimalField = any.pack(STRAND, mapping(BADGE, "score", decimal("1.5")));
        assertTrue(TypeChecker.checkIsType(decimalField, TypeMismatchError.get()));

        // A string sent with an Int64Value URL fails the Number cast, the ClassCastException path.
        Object wrongValue = any.getSerializedString(STRAND, s("x"), s(PREFIX + "google.protobuf.Int64Value"));
        assertTrue(TypeChecker.checkIsType(wrongValue, TypeMismatchError.get()));
        // The cast path and the argument path both produce errors of the same class.
        assertSame(wrongValue.getClass(), unholdable.getClass());
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints each byte as two lowercase hex digits and a negative byte as its
            // unsigned value, so -1 gives ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
