package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.Error;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.TypeMismatchError;
import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.ValueType;
import ballerina.protobuf_0046types_0046any._1.constants.union_types.t6;
import ballerina.protobuf_0046types_0046any._1.creators.errors;
import ballerina.protobuf_0046types_0046any._1.creators.function_calls;
import ballerina.protobuf_0046types_0046any._1.creators.objects;
import ballerina.protobuf_0046types_0046any._1.creators.records;
import ballerina.protobuf_0046types_0046any._1.types.anon_types;
import ballerina.protobuf_0046types_0046any._1.types.function_types;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types_2;
import ballerina.protobuf_0046types_0046any._1.values.$$anonType$ValueType$_0;
import ballerina.protobuf_0046types_0046any._1.values.$$anonType$_0;
import ballerina.protobuf_0046types_0046any._1.values.$Any;
import ballerina.protobuf_0046types_0046any._1.values.$ContextAny;
import ballerina.protobuf_0046types_0046any._1.values.$ContextAnyStream;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.junit.jupiter.api.Test;

import java.util.List;

import static ballerina.protobuf_0046types_0046any._1.TestValues.STRAND;
import static ballerina.protobuf_0046types_0046any._1.TestValues.person;
import static ballerina.protobuf_0046types_0046any._1.TestValues.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks the module's generated lookup tables by name: function_calls invokes functions,
 * function_types, record_types_2 and anon_types return types, and records, errors and objects
 * create values. Each test calls a table with names it knows and then with one it lacks; most
 * tables raise an ErrorValue on a miss, while record_types_2 returns null instead. Keys must match
 * exactly, down to case and spacing.
 */
class ByNameTest {

    /**
     * Functions that take no arguments and return (); the same names are looked up again as
     * function types, each with zero parameters.
     */
    private static final List<String> NO_ARGUMENT_FUNCTIONS = List.of("$moduleInit", "$moduleStart",
            "$moduleExecute", "init", "setProtoTypesAnyModule", "$gen$&0046&0060init&0062",
            "$gen$&0046&0060start&0062", "$gen$&0046&0060stop&0062", "$Any_$r$Any$r$value");

    private static Object call(String name, Object... args) {
        // Every call shares the one strand from TestValues.
        return function_calls.call(STRAND, name, args);
    }

    @Test
    void callsEachFunctionByItsName() {
        for (String name : NO_ARGUMENT_FUNCTIONS) {
            // The name is passed as the assertion message so a failure shows which function broke.
            assertNull(call(name), name);
        }
        assertEquals(s(""), call("$Any_$r$Any$r$typeUrl"));
        assertEquals(s("google.protobuf.Int64Value"), call("getUrlSuffixFromValue", 42L));
        // Called with the full type URL, as pack passes it; the expected base64 is the same one
        // PackTest checks for 42.
        assertEquals(s("CCo="), call("getSerializedString", 42L, s("type.googleapis.com/google.protobuf.Int64Value")));
        // person builds a value of record type Person, so its type name is returned.
        assertEquals(s("Person"), call("externGetNameFromRecord", person("Ann", 7)));
        BMap<?, ?> packed = (BMap<?, ?>) call("pack", 42L);
        // The map that pack returns is fed straight back to unpack with an int typedesc, giving
        // the original 42.
        assertEquals(42L, call("unpack", packed, new TypedescValueImpl(PredefinedTypes.TYPE_INT)));
        // The default-target function yields a typedesc of ValueType, the same type that pack's
        // message parameter is checked to have below.
        assertSame(ValueType.get(), ((TypedescValue) call("$unpack_targetTypeOfAny", packed)).getDescribingType());

        // Lookup is case-sensitive: Pack is not pack.
        assertEquals("No such function: Pack", assertThrows(ErrorValue.class, () -> call("Pack", 42L)).getMessage());
    }

    @Test
    void looksUpFunctionTypesByName() {
        for (String name : NO_ARGUMENT_FUNCTIONS) {
            FunctionType type = function_types.getFunctionType(name);
            // Each function type carries the name it was looked up by.
            assertEquals(name, type.getName());
            assertEquals(0, type.getParameters().length, name);
        }
        FunctionType pack = function_types.getFunctionType("pack");
        assertEquals("message", pack.getParameters()[0].name);
        assertSame(ValueType.get(), pack.getParameters()[0].type);
        assertSame(t6.get(), pack.getReturnType());
        Parameter target = function_types.getFunctionType("unpack").getParameters()[1];
        // unpack's second parameter is optional, with its default computed by
        // $unpack_targetTypeOfAny, which the first test calls directly.
        assertTrue(target.isDefault);
        assertEquals("$unpack_targetTypeOfAny", target.defaultFunctionName);
        assertEquals(2, function_types.getFunctionType("getSerializedString").getParameters().length);
        assertSame(PredefinedTypes.TYPE_STRING, function_types.getFunctionType("externGetNameFromRecord").getReturnType());
        assertEquals(1, function_types.getFunctionType("getUrlSuffixFromValue").getParameters().length);
        assertSame(PredefinedTypes.TYPE_STRING, function_types.getFunctionType("$Any_$r$Any$r$typeUrl").getReturnType());
        assertEquals("$unpack_targetTypeOfAny", function_types.getFunctionType("$unpack_targetTypeOfAny").getName());

        // This spelling differs from the one function_calls accepts for the same function in the
        // list above, and the type table rejects it.
        assertEquals("No such function type: $gen$_0046_0060init_0062",
                assertThrows(ErrorValue.class, () -> function_types.getFunctionType("$gen$_0046_0060init_0062"))
                        .getMessage());
    }

    @Test
    void looksUpRecordAndAnonymousTypes() {
        // The Any record declares typeUrl before value, the two keys AnyTypeCreator reads.
        assertEquals(List.of("typeUrl", "value"), List.copyOf(record_types_2.getRecordType("Any").getFields().keySet()));
        assertEquals("ContextAny", record_types_2.getRecordType("ContextAny").getName());
        assertEquals("ContextAnyStream", record_types_2.getRecordType("ContextAnyStream").getName());
        // Person is not one of this module's records, and this lookup returns null for it rather
        // than throwing.
        assertNull(record_types_2.getRecordType("Person"));

        // Anonymous types are looked up by a number and their source text together.
        assertSame($anonType$ValueType$_0.get(), anon_types.getAnonType(-1089688369, "record {| anydata...; |}"));
        assertSame($anonType$_0.get(), anon_types.getAnonType(-217889208, "record {| |} & readonly"));
        assertEquals("No such type: other", assertThrows(ErrorValue.class, () -> anon_types.getAnonType(1, "other"))
                .getMessage());
    }

    @Test
    void createsValuesOfItsOwnTypesByName() {
        assertInstanceOf($Any.class, records.createRecordValue("Any"));
        assertInstanceOf($ContextAny.class, records.createRecordValue("ContextAny"));
        assertInstanceOf($ContextAnyStream.class, records.createRecordValue("ContextAnyStream"));
        assertInstanceOf($$anonType$ValueType$_0.class, records.createRecordValue("record {| anydata...; |}"));
        assertInstanceOf($$anonType$_0.class, records.createRecordValue("record {| |} & readonly"));
        // The same text without spaces is a different key and fails.
        assertThrows(ErrorValue.class, () -> records.createRecordValue("record {|anydata...;|}"));

        BError cause = errors.createErrorValue("Error", s("inner"), null, null);
        BError mismatch = errors.createErrorValue("TypeMismatchError", s("outer"), cause, null);
        // A TypeMismatchError is also an Error, but a plain Error is not a TypeMismatchError.
        assertTrue(TypeChecker.checkIsType(mismatch, TypeMismatchError.get()));
        assertTrue(TypeChecker.checkIsType(mismatch, Error.get()));
        assertTrue(TypeChecker.checkIsType(cause, Error.get()));
        assertFalse(TypeChecker.checkIsType(cause, TypeMismatchError.get()));
        assertEquals("outer", mismatch.getMessage());
        // The cause passed in is kept as the very same object.
        assertSame(cause, mismatch.getCause());
        assertThrows(ErrorValue.class, () -> errors.createErrorValue("Other", s("m"), null, null));

        // Any is a record, not an object, so the object table has no entry for it.
        assertEquals("No such object: Any", assertThrows(ErrorValue.class,
                () -> objects.createObjectValue("Any", STRAND, new Object[0])).getMessage());
    }
}
