/*
 * Exercises the generated record classes as the runtime builds them from their typedescs, through
 * the local helper that turns alternating keys and values into initial entries. The tests check
 * which defaults fill missing fields, and that declared keys come before rest keys in keys,
 * entries and values. They also check that declared keys can never be removed, that clear is
 * refused, and that a frozen value refuses every put and remove with an ErrorValue.
 */
package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$$anonType$ValueType$_0;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$$anonType$rec$externGetNameFromRecord$_0;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$Any;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$ContextAny;
import ballerina.protobuf_0046types_0046any._1.identifiers.global_vars.$td$ContextAnyStream;
import ballerina.protobuf_0046types_0046any._1.typedescs.$$anonType$_1;
import ballerina.protobuf_0046types_0046any._1.values.$Any;
import ballerina.protobuf_0046types_0046any._1.values.$ContextAny;
import ballerina.protobuf_0046types_0046any._1.values.$ContextAnyStream;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static ballerina.protobuf_0046types_0046any._1.TestValues.s;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RecordValuesTest {

    @SuppressWarnings("unchecked")
    private static MapValueImpl<BString, Object> instantiate(TypedescValue typedesc, Object... keysAndValues) {
        // Pairs are read by index, so a trailing key without a value is dropped, and a key that is
        // not a Java String fails the cast below.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(s((String) keysAndValues[2 * i]),
                    keysAndValues[2 * i + 1]);
        }
        // The typedesc picks the concrete class, so callers can cast further, for example to $Any.
        return (MapValueImpl<BString, Object>) typedesc.instantiate(entries);
    }

    @Test
    void anAnyBuiltFromNoEntriesTakesTheRecordTypesDefaults() {
        // With no entries at all, typeUrl takes the empty string, while value is null but still
        // present as a key.
        $Any<BString, Object> any = ($Any<BString, Object>) instantiate($td$Any.v);
        assertEquals(s(""), any.get(s("typeUrl")));
        assertNull(any.get(s("value")));
        assertTrue(any.containsKey(s("value")));
        // A given entry is kept, and only the missing field is defaulted.
        assertEquals(s("u"), instantiate($td$Any.v, "typeUrl", s("u")).get(s("typeUrl")));
    }

    @Test
    void fieldBackedKeysComeFirst() {
        $Any<BString, Object> any = ($Any<BString, Object>) instantiate($td$Any.v, "extra", 1L, "value", 2L);
        // The entries arrive as extra, then value, yet typeUrl and value come first in declared
        // order, followed by the rest key.
        assertArrayEquals(new BString[]{s("typeUrl"), s("value"), s("extra")}, any.getKeys());
        assertEquals(List.of(s("typeUrl"), s("value"), s("extra")),
                any.entrySet().stream().map(Map.Entry::getKey).toList());
        // Values follow the same order: the defaulted "" for typeUrl, then 2 for value, then 1 for
        // extra.
        assertEquals(List.of(s(""), 2L, 1L), new ArrayList<>(any.values()));
        assertEquals(3, any.size());

        $ContextAny<BString, Object> context = ($ContextAny<BString, Object>) instantiate($td$ContextAny.v,
                "headers", instantiate($td$$anonType$ValueType$_0.v), "content", any);
        // Declared order wins over entry order here as well, because headers was given before
        // content.
        assertArrayEquals(new BString[]{s("content"), s("headers")}, context.getKeys());
        assertEquals(any, context.get(s("content")));
        assertInstanceOf($ContextAnyStream.class, instantiate($td$ContextAnyStream.v));
    }

    @Test
    void fixedFieldsAreNeverRemovedAndClearIsRefused() {
        MapValueImpl<BString, Object> any = instantiate($td$Any.v, "extra", 1L);
        // A declared key throws UnsupportedOperationException, while a rest key is removed and its
        // old value is returned.
        assertThrows(UnsupportedOperationException.class, () -> any.remove(s("typeUrl")));
        assertThrows(UnsupportedOperationException.class, () -> any.remove(s("value")));
        assertEquals(1L, any.remove(s("extra")));
        assertFalse(any.containsKey(s("extra")));
        assertThrows(UnsupportedOperationException.class, any::clear);

        // Even a record holding only rest fields refuses clear, though single removes still work.
        MapValueImpl<BString, Object> open = instantiate($td$$anonType$rec$externGetNameFromRecord$_0.v, "a", 1L);
        assertThrows(UnsupportedOperationException.class, open::clear);
        assertEquals(1L, open.remove(s("a")));
        assertEquals(0, open.size());
    }

    @Test
    void frozenValuesRefuseChange() {
        MapValueImpl<BString, Object> any = instantiate($td$Any.v, "extra", 1L);
        // freezeDirect is used so the tests below see a frozen value.
        any.freezeDirect();
        // When frozen, put fails with ErrorValue for a declared key and for a new key alike.
        assertThrows(ErrorValue.class, () -> any.put(s("typeUrl"), s("u")));
        assertThrows(ErrorValue.class, () -> any.put(s("other"), 1L));
        // The freeze check comes before the fixed-field check.
        assertThrows(ErrorValue.class, () -> any.remove(s("typeUrl")));
        assertThrows(ErrorValue.class, () -> any.remove(s("extra")));
        // The failed puts and removes left the default typeUrl untouched.
        assertEquals(s(""), any.get(s("typeUrl")));

        MapValueImpl<BString, Object> open = instantiate($$anonType$_1.v, "a", 1L);
        open.freezeDirect();
        assertThrows(ErrorValue.class, () -> open.remove(s("a")));
        assertThrows(ErrorValue.class, () -> open.put(s("b"), 2L));
    }
}
