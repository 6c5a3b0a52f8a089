/*
 * Builds the shared fixtures for the tests: two record types in a "test/people" module, one of
 * which nests the other, plus helpers for strings, mapping values, map<anydata> values, Utc tuples
 * and decimals. Static fields are set up in textual order, and the static block that runs the
 * module's init comes after them. Any test that touches this class, even just through s, therefore
 * triggers that init once, with STRAND. Mapping values are made the way the runtime makes them, by
 * instantiating a typedesc from key-value entries.
 */
package ballerina.protobuf_0046types_0046any._1;

import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.TypeUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

/** Values and record types as a host module that uses this one would declare them. */
final class TestValues {

    /**
     * One strand is shared by the module init and by every pack and unpack call in the tests.
     */
    static final Strand STRAND = new Strand();
    /**
     * This must be declared before PERSON and BADGE, since record and nilable read it while those
     * fields are initialised.
     */
    private static final Module PEOPLE = new Module("test", "people", "1", false);

    /** record {| string name; int age; |} */
    static final BRecordType PERSON = record("Person", new Type[]{PredefinedTypes.TYPE_STRING,
            PredefinedTypes.TYPE_INT}, "name", "age");

    /** record {| Person holder; byte[] photo; float score; boolean active; int? level; |} */
    static final BRecordType BADGE = record("Badge", new Type[]{PERSON,
            new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6), PredefinedTypes.TYPE_FLOAT,
            PredefinedTypes.TYPE_BOOLEAN, nilable(PredefinedTypes.TYPE_INT)},
            "holder", "photo", "score", "active", "level");

    private TestValues() {
    }

    static {
        // This runs once, when the class first loads, and after the record types above exist.
        $_init.$moduleInit(STRAND);
    }

    private static BRecordType record(String name, Type[] types, String... names) {
        BRecordType type = new BRecordType(name, name, PEOPLE, 1, true, 6);
        // A LinkedHashMap keeps the fields in the order the names are given, and that order is the
        // declared field order.
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        // Names and types are paired by index: extra types are ignored, and too few types throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            fields.put(names[i], new BField(types[i], names[i], 1));
        }
        type.setFields(fields);
        return type;
    }

    private static Type nilable(Type type) {
        // An unnamed union of the type and nil, so nilable(TYPE_INT) gives the int? used for the
        // level field of BADGE.
        BUnionType union = new BUnionType("", PEOPLE, 0, false, 0);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /** A value of the record or map type, from alternating keys and values. */
    static BMap<BString, Object> mapping(Type type, Object... keysAndValues) {
        // Like the helper in RecordValuesTest, but it works for any Type by wrapping the Type in a
        // new TypedescValueImpl.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(s((String) keysAndValues[2 * i]),
                    keysAndValues[2 * i + 1]);
        }
        @SuppressWarnings("unchecked")
        BMap<BString, Object> value = (BMap<BString, Object>) new TypedescValueImpl(type).instantiate(entries);
        return value;
    }

    static BMap<BString, Object> person(String name, long age) {
        return mapping(PERSON, "name", s(name), "age", age);
    }

    static MapValueImpl<BString, Object> anydataMap(Object... keysAndValues) {
        // Passes false to the BMapType constructor and casts the result to MapValueImpl, which
        // callers such as the pack calls need.
        return (MapValueImpl<BString, Object>) mapping(new BMapType(PredefinedTypes.TYPE_ANYDATA, false),
                keysAndValues);
    }

    static ArrayValueImpl utc(long seconds, String fraction) {
        // Follows the Utc reference to its tuple. For example, utc(1700000000, "0.25") gives the
        // tuple [1700000000, 0.25].
        ArrayValueImpl utc = new ArrayValueImpl(TypeUtils.getReferredType(Utc.get()),
                new Object[]{seconds, new DecimalValue(new BigDecimal(fraction))});
        // The tuple is frozen because the Utc type is a readonly tuple.
        utc.freezeDirect();
        return utc;
    }

    static DecimalValue decimal(String value) {
        // Building from a string keeps the exact decimal digits, so decimal("0.25") equals the
        // fraction that utc stores.
        return new DecimalValue(new BigDecimal(value));
    }
}
