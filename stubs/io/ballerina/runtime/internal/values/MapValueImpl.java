/*
 * Stand-in for the language runtime's map value, the base of this module's record values: entries
 * keep their order, and a frozen value refuses change.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.TypeUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final Type type;
    private boolean frozen;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(Type type) {
        this.type = TypeUtils.getReferredType(type);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    /** Stores the entry; subclasses keep their fields here. */
    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
        for (V value : values()) {
            if (value instanceof BRefValue refValue) {
                refValue.freezeDirect();
            }
        }
    }

    /**
     * Stores the entries, then gives each record field that they leave out the value of its
     * default function.
     */
    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        Set<Object> given = new HashSet<>();
        for (BMapInitialValueEntry entry : initialValues) {
            // Every entry is cast to a key-value entry here, so a spread-field entry fails with a
            // ClassCastException; the runtime also accepts spread-field entries and copies in the
            // entries of their map.
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            putValue((K) keyValue.key, (V) keyValue.value);
            given.add(keyValue.key);
        }
        if (type instanceof BRecordType recordType) {
            Strand strand = new Strand();
            recordType.getDefaultValues().forEach((field, defaultFunction) -> {
                BString key = StringUtils.fromString(field);
                if (!given.contains(key)) {
                    putValue((K) key, (V) defaultFunction.call(new Object[]{strand}));
                }
            });
        }
    }
}
