/*
 * Type descriptor for the record type from $anonType$_0.get(): instantiate() with no arguments
 * returns that type's zero value, while the overload taking entries creates a new map value bound
 * to this descriptor and fills it.
 */
package ballerina.protobuf_0046types_0046any._1.typedescs;

import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * TypeDesc.
 */
public class $$anonType$_0 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;
    public static TypedescValue v = new $$anonType$_0($anonType$_0.get());

    public $$anonType$_0(Type type) {
        super(type);
    }

    public $$anonType$_0(Type type, MapValue annotations) {
        super(type, annotations);
        // Kept here as well as passed to the superclass; the one-argument constructor leaves this
        // field null.
        this.annotations = annotations;
    }

    public Object instantiate() {
        return $anonType$_0.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.protobuf_0046types_0046any._1.values.$$anonType$_0 bValue =
                new ballerina.protobuf_0046types_0046any._1.values.$$anonType$_0<>(this);
        // The entry array is cast as a whole, so it must be a BMapInitialValueEntry[].
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }
}
