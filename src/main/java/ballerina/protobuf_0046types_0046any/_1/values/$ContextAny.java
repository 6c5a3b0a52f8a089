/*
 * Represents a record value with two fixed map fields, headers and content, held in Java fields,
 * while any other keys go to the parent map. Each operation decodes the BString key and switches
 * on it, serving the two names from the fields and passing others to MapValueImpl. The views
 * entrySet, values and getKeys list content before headers and then the parent's entries. size
 * always adds two for the fields.
 */
package ballerina.protobuf_0046types_0046any._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $ContextAny<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until "headers" is put; a put stores only a MapValueImpl because of the cast in
     * putValue.
     */
    MapValue headers;
    /**
     * Filled only through a put of "content", with the same MapValueImpl cast as headers.
     */
    MapValue content;

    public $ContextAny(TypedescValue type) {
        super(type);
    }

    public $ContextAny(Type type) {
        super(type);
    }

    @Override
    public V get(Object key) {
        // The decoded name drives the switch, and the original key is kept for a lookup in the
        // parent.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String field, Object key) {
        switch (field) {
            case "headers":
                return headers;
            case "content":
                return content;
        }
        // Any other name, such as "extra", is answered by the parent map.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Routes every write through the name switch, so the two field names never reach the
        // parent map.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String field, Object key, Object value) {
        switch (field) {
            case "headers" -> {
                MapValue old = headers;
                // A value that is a MapValue of another implementation fails this cast with
                // ClassCastException, and the field keeps its old value.
                headers = (MapValueImpl) value;
                return old;
            }
            case "content" -> {
                MapValue old = content;
                // Returns the earlier map, or null on the first put of "content".
                content = (MapValueImpl) value;
                return old;
            }
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(Set<Map.Entry<K, V>> entrySet) {
        // Entries are listed as content then headers, the same order used by values and getKeys,
        // though the switches test headers first.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("content"),
                (V) content));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("headers"),
                (V) headers));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String field, Object key) {
        switch (field) {
            case "headers":
                // Reports true for both field names even while the field is null.
                return true;
            case "content":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        // Fields go first in the content, headers order, followed by the parent's values.
        values.add((V) content);
        values.add((V) headers);
    }

    @Override
    public int size() {
        // With no extra keys this returns 2, since both fields are counted whether set or not.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = ((BString) key).getValue();
        // Frozen values throw here before the switch, so even the field names get the freeze error
        // first.
        super.validateFreezeStatus();
        return (V) remove(stringKey, key);
    }

    protected Object remove(String field, Object key) {
        switch (field) {
            // Neither fixed field can be removed; only extra keys reach the parent.
            case "headers" -> throw new UnsupportedOperationException();
            case "content" -> throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The field names lead the array, followed by the parent's keys in insertion order.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("content"));
        keys.add((K) StringUtils.fromString("headers"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
