/*
 * Stand-in for the language runtime's typedesc value: it describes a type and instantiates map and
 * record values of it.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.TypeUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;

public class TypedescValueImpl implements TypedescValue {

    private final Type describingType;

    public TypedescValueImpl(Type describingType) {
        this.describingType = describingType;
    }

    public TypedescValueImpl(Type describingType, MapValue annotations) {
        // This stub ignores the annotations argument, whereas the runtime's typedesc stores the
        // annotations so they can be retrieved from it later.
        this(describingType);
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        Type type = TypeUtils.getReferredType(describingType);
        if (!(type instanceof BMapType || type instanceof BRecordType)) {
            throw new ErrorValue(StringUtils.fromString("Cannot instantiate a value of type " + type.getName()));
        }
        MapValueImpl<BString, Object> value = new MapValueImpl<>(type);
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }
}
