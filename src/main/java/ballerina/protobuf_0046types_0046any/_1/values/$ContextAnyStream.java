/*
 * Represents a record value with a headers map field and a content stream field, both kept in Java
 * fields, with any other keys stored in the parent map. Every key-based operation decodes the
 * BString key and switches on it, using the fields for "headers" and "content" and MapValueImpl
 * for all else. entrySet, values and getKeys list content, then headers, then the parent's
 * entries. size adds two for the fields regardless of whether they are set.
 */
package ballerina.protobuf_0046types_0046any._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $ContextAnyStream<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until a put of "headers", which requires a MapValueImpl.
     */
    MapValue headers;
    /**
     * Null until a put of "content", which requires a StreamValue.
     */
    StreamValue content;

    public $ContextAnyStream(TypedescValue type) {
        super(type);
    }

    public $ContextAnyStream(Type type) {
        super(type);
    }

    @Override
    public V get(Object key) {
        // Passes the decoded name for the switch and the raw key for a possible parent lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String field, Object key) {
        switch (field) {
            case "headers":
                return headers;
            case "content":
                return content;
        }
        // Names other than the two fields are served by the parent; an absent name returns
        // whatever the parent gives for a missing key.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Writes are routed by name, so the two fields never appear among the parent's own
        // entries.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String field, Object key, Object value) {
        switch (field) {
            case "headers" -> {
                MapValue old = headers;
                // A MapValue that is not a MapValueImpl fails this cast, and headers keeps its
                // previous map.
                headers = (MapValueImpl) value;
                return old;
            }
            case "content" -> {
                StreamValue old = content;
                // A value that is not a StreamValue throws ClassCastException, leaving content
                // unchanged.
                content = (StreamValue) value;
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
        // Snapshots of the fields in content, headers order; setting a value on an entry does not
        // write back to the field.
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
                // Always true for both field names, even before they have been assigned.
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
        // Adds content then headers ahead of the parent's values, matching the entrySet order.
        values.add((V) content);
        values.add((V) headers);
    }

    @Override
    public int size() {
        // Counts the two fields unconditionally; with three extra keys in the parent this returns
        // 5.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = ((BString) key).getValue();
        // The freeze check precedes the switch, so a frozen value fails with its freeze error
        // whatever the key.
        super.validateFreezeStatus();
        return (V) remove(stringKey, key);
    }

    protected Object remove(String field, Object key) {
        switch (field) {
            // Removing either fixed field always throws; only extra keys are removable.
            case "headers" -> throw new UnsupportedOperationException();
            case "content" -> throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The field names come first, followed by the parent's keys, all in a BString array.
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
