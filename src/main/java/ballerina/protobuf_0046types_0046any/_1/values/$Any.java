/*
 * Represents a record value with two fixed fields, typeUrl and value, kept in Java fields, plus
 * any other keys held in the parent map. Each map operation turns the BString key into a Java
 * string and switches on it. The two known names are served from the fields; every other name
 * falls through to MapValueImpl. Views such as entrySet, values and getKeys list typeUrl and value
 * first, then the parent's entries, and size counts the two fields whether or not they have been
 * set.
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

public final class $Any<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until a put of "typeUrl"; holds only BString values because putValue casts on write.
     */
    BString typeUrl;
    /**
     * Can hold any object, since putValue stores it without a cast.
     */
    Object value;

    public $Any(TypedescValue type) {
        super(type);
    }

    public $Any(Type type) {
        super(type);
    }

    @Override
    public V get(Object key) {
        // Passes both the decoded name, used by the switch, and the original key, needed if the
        // lookup falls through to the parent.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String field, Object key) {
        switch (field) {
            case "typeUrl":
                return typeUrl;
            case "value":
                return value;
        }
        // Names other than the two fields are looked up in the parent; for example "extra" returns
        // the parent's entry or null.
        return super.get(key);
    }

    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "typeUrl":
                return typeUrl;
        }
        // For any other name this goes through get(key), so asking for "value" casts the value
        // field to BString and fails if it holds another type.
        return (BString) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous content, so a second put of "typeUrl" returns the string from the first
     * put.
     */
    protected Object putValue(String field, Object key, Object value) {
        switch (field) {
            case "typeUrl" -> {
                BString old = typeUrl;
                // A value that is not a BString throws ClassCastException here, leaving the field
                // as it was.
                typeUrl = (BString) value;
                return old;
            }
            case "value" -> {
                Object old = this.value;
                this.value = value;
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
        // The entries are snapshots; calling setValue on one changes only that entry, not the
        // field.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("typeUrl"),
                (V) typeUrl));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"),
                (V) value));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String field, Object key) {
        switch (field) {
            case "typeUrl":
                // Both field names always report as present, even while the field is still null.
                return true;
            case "value":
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
        values.add((V) typeUrl);
        values.add((V) value);
    }

    @Override
    public int size() {
        // The two fields are always counted; with one extra key in the parent map this returns 3.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = ((BString) key).getValue();
        // The freeze check comes before the switch, so a frozen value fails with its freeze error
        // even for the field names.
        super.validateFreezeStatus();
        return (V) remove(stringKey, key);
    }

    protected Object remove(String field, Object key) {
        switch (field) {
            // The fixed fields can never be removed; only other keys reach the parent's remove.
            case "typeUrl" -> throw new UnsupportedOperationException();
            case "value" -> throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The two field names are added first, so they lead the array ahead of the parent's keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("typeUrl"));
        keys.add((K) StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
