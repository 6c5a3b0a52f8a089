/*
 * Stand-in for the language runtime's record type: fields in declared order, the type of further
 * fields (null closes the record), and the functions that give left-out fields their defaults.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType implements RecordType {

    /** The flag bit that a "& readonly" record type carries. */
    private static final long READONLY = 32;

    public Type restFieldType;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, FPValue> defaultValues = new LinkedHashMap<>();

    /**
     * This stub ignores sealed, so only a null restFieldType closes the record, unlike the
     * runtime.
     */
    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, (flags & READONLY) != 0);
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    @Override
    public Map<String, Field> getFields() {
        return fields;
    }

    public void setDefaultValues(Map<String, FPValue> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public Map<String, FPValue> getDefaultValues() {
        return defaultValues;
    }

    @Override
    public Object getZeroValue() {
        MapValueImpl<BString, Object> value = new MapValueImpl<>(this);
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
