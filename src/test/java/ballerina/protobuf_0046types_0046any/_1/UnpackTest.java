/*
 * Tests the pack and unpack functions of the any class by packing a value into an Any record and
 * unpacking it against a target typedesc. The tests cover scalars, nil, byte arrays, decimals,
 * Utc, maps and records, including nested ones. They also check that a type URL which does not fit
 * the target gives an error value of type TypeMismatchError, and so does a body that cannot be
 * read. Another test uses the default target typedesc to let the type URL choose the result type.
 * Every call passes the shared STRAND from TestValues.
 */
package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.TypeMismatchError;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$$anonType$_0;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$Any;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$unpack_targetTypeOfAny;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_0;
import ballerina.time._2.constants.type_ref_types.Seconds;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.junit.jupiter.api.Test;

import static ballerina.protobuf_0046types_0046any._1.TestValues.BADGE;
import static ballerina.protobuf_0046types_0046any._1.TestValues.PERSON;
import static ballerina.protobuf_0046types_0046any._1.TestValues.STRAND;
import static ballerina.protobuf_0046types_0046any._1.TestValues.anydataMap;
import static ballerina.protobuf_0046types_0046any._1.TestValues.decimal;
import static ballerina.protobuf_0046types_0046any._1.TestValues.mapping;
import static ballerina.protobuf_0046types_0046any._1.TestValues.person;
import static ballerina.protobuf_0046types_0046any._1.TestValues.s;
import static ballerina.protobuf_0046types_0046any._1.TestValues.utc;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UnpackTest {

    private static Object roundTrip(Object message, Type target) {
        // pack's result is cast to MapValueImpl to match unpack's parameter type.
        return unpack((MapValueImpl<?, ?>) any.pack(STRAND, message), new TypedescValueImpl(target));
    }

    private static Object unpack(MapValueImpl<?, ?> anyValue, TypedescValue target) {
        return any.unpack(STRAND, anyValue, target);
    }

    /**
     * Builds an Any record directly from a chosen typeUrl and body string, bypassing pack, so that
     * malformed messages can be fed to unpack.
     */
    private static MapValueImpl<?, ?> anyRecord(String typeUrl, String value) {
        return (MapValueImpl<?, ?>) $td$Any.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(s("typeUrl"), s(typeUrl)),
                new MappingInitialValueEntry.KeyValueEntry(s("value"), s(value))});
    }

    private static void assertMismatch(Object result) {
        // The mismatch is returned as a value, not thrown. It must belong to both
        // TypeMismatchError and Error, and the message shows the actual result if it does not.
        assertTrue(TypeChecker.checkIsType(result, TypeMismatchError.get()), String.valueOf(result));
        assertTrue(TypeChecker.checkIsType(result, Error.get()));
    }

    @Test
    void unpacksWhatPackGives() {
        assertEquals(42L, roundTrip(42L, PredefinedTypes.TYPE_INT));
        assertEquals(1.5, roundTrip(1.5, PredefinedTypes.TYPE_FLOAT));
        assertEquals(s("hi"), roundTrip(s("hi"), PredefinedTypes.TYPE_STRING));
        assertEquals(false, roundTrip(false, PredefinedTypes.TYPE_BOOLEAN));
        // Nil packed and unpacked as nil comes back as Java null.
        assertNull(roundTrip(null, PredefinedTypes.TYPE_NULL));
        MapValueImpl<?, ?> empty = (MapValueImpl<?, ?>) $td$$anonType$_0.v.instantiate(new BMapInitialValueEntry[0]);
        // The empty record is frozen before packing. Its result is checked by type membership
        // rather than by equality.
        empty.freezeDirect();
        assertTrue(TypeChecker.checkIsType(roundTrip(empty, $anonType$_0.get()), $anonType$_0.get()));
        // The negative byte -2 comes back unchanged from the unpacked array.
        assertArrayEquals(new byte[]{1, -2}, ((ArrayValueImpl) roundTrip(new ArrayValueImpl(new byte[]{1, -2}),
                new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6))).getBytes());
        // Seconds is a reference to decimal, so -90.5 must come back equal, scale included.
        assertEquals(decimal("-90.5"), roundTrip(decimal("-90.5"), Seconds.get()));

        // The unpacked Utc is a tuple whose element 0 holds the seconds and element 1 holds the
        // fraction.
        ArrayValueImpl time = (ArrayValueImpl) roundTrip(utc(1700000000L, "0.25"), Utc.get());
        assertEquals(1700000000L, time.get(0));
        assertEquals(decimal("0.25"), time.get(1));

        BMap<?, ?> map = (BMap<?, ?>) roundTrip(anydataMap("a", 1.5, "b", s("c")),
                new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        assertEquals(1.5, map.get(s("a")));
        assertEquals(s("c"), map.get(s("b")));

        BMap<?, ?> ann = (BMap<?, ?>) roundTrip(person("Ann", 7), PERSON);
        // The unpacked record carries the target record type itself, not just a type with the same
        // shape.
        assertEquals(PERSON, ann.getType());
        assertEquals(s("Ann"), ann.get(s("name")));
        assertEquals(7L, ann.get(s("age")));
    }

    @Test
    void readsNestedRecordsAndLeavesUnwrittenFieldsOut() {
        // level is never set here, so the assertions below expect it to be absent after the round
        // trip rather than present as nil.
        BMap<BString, Object> badge = mapping(BADGE, "holder", person("Bo", 3),
                "photo", new ArrayValueImpl(new byte[]{9}), "score", 0.5, "active", true);
        BMap<?, ?> read = (BMap<?, ?>) roundTrip(badge, BADGE);
        assertEquals(s("Bo"), ((BMap<?, ?>) read.get(s("holder"))).get(s("name")));
        assertEquals(0.5, read.get(s("score")));
        assertEquals(true, read.get(s("active")));
        assertFalse(read.containsKey(s("level")));
    }

    @Test
    void theDefaultTargetLetsTheTypeUrlPickTheType() {
        // Calls the function value with the strand and a null argument to get the typedesc that
        // unpack uses by default.
        TypedescValue valueType = (TypedescValue) $unpack_targetTypeOfAny.v.call(new Object[]{STRAND, null});
        assertEquals(true, unpack((MapValueImpl<?, ?>) any.pack(STRAND, true), valueType));
        // With this target, a packed Utc comes back as a tuple, chosen from the type URL alone.
        assertTrue(unpack((MapValueImpl<?, ?>) any.pack(STRAND, utc(5, "0")), valueType) instanceof ArrayValueImpl);
        // No record type of ValueType reads a Person.
        assertMismatch(unpack((MapValueImpl<?, ?>) any.pack(STRAND, person("Ann", 7)), valueType));
    }

    @Test
    void aTypeUrlThatDoesNotFitTheTargetGivesTypeMismatchError() {
        // An int is not widened to float, so it mismatches a float target just as it mismatches a
        // string target.
        assertMismatch(roundTrip(42L, PredefinedTypes.TYPE_STRING));
        assertMismatch(roundTrip(42L, PredefinedTypes.TYPE_FLOAT));
        // A Person does not unpack as a Badge, even though a Badge nests a Person.
        assertMismatch(roundTrip(person("Ann", 7), BADGE));
        // Nil and a map<anydata> both fail against a record target.
        assertMismatch(roundTrip(null, PERSON));
        assertMismatch(roundTrip(anydataMap("a", 1.5), PERSON));
    }

    @Test
    void aValueThatIsNoValidMessageGivesTypeMismatchError() {
        TypedescValue intType = new TypedescValueImpl(PredefinedTypes.TYPE_INT);
        // A body that is not valid base64 fails before any protobuf decoding.
        assertMismatch(unpack(anyRecord("type.googleapis.com/google.protobuf.Int64Value", "not base64!"), intType));
        // A varint cut short.
        assertMismatch(unpack(anyRecord("type.googleapis.com/google.protobuf.Int64Value", "CA=="), intType));
        // Field 1 of Person (a string) sent as a varint.
        assertMismatch(unpack(anyRecord("type.googleapis.com/Person", "CAE="), new TypedescValueImpl(PERSON)));
    }
}
