/*
 * Represents a record value with no fixed fields: every entry lives in the parent MapValueImpl.
 * The overrides only cast keys to BString, hand back copies of entries, values and keys, and
 * forbid clear().
 */
package ballerina.protobuf_0046types_0046any._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $$anonType$ValueType$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $$anonType$ValueType$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$ValueType$_0(Type type) {
        super(type);
    }

    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Copying into a LinkedHashSet keeps the parent's iteration order, and changes to the
        // returned set do not reach the map.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // A separate list is returned, so adding to or removing from it leaves the map untouched.
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        return super.size();
    }

    @Override
    public void clear() {
        // Always throws, so entries can only be dropped one key at a time through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze check runs before removal, so a frozen value rejects remove even for a key it
        // does not hold.
        super.validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.addAll(super.keySet());
        // The array is created as BString[], so the cast only holds when K is BString at runtime.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}
