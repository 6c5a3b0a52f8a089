/*
 * Exposes the record type returned by $anonType$ValueType$_0.get() as a type descriptor that
 * builds values of that type, either as the type's zero value or as a fresh map value populated
 * from initial entries.
 */
package ballerina.protobuf_0046types_0046any._1.typedescs;

import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * TypeDesc.
 */
public class $$anonType$ValueType$_0 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;
    /**
     * Single shared descriptor, built when the class loads; it uses the one-argument constructor,
     * so its annotations field stays null.
     */
    public static TypedescValue v = new $$anonType$ValueType$_0($anonType$ValueType$_0.get());

    public $$anonType$ValueType$_0(Type type) {
        super(type);
    }

    public $$anonType$ValueType$_0(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return $anonType$ValueType$_0.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.protobuf_0046types_0046any._1.values.$$anonType$ValueType$_0 bValue =
                new ballerina.protobuf_0046types_0046any._1.values.$$anonType$ValueType$_0<>(this);
        // Every entry must be a BMapInitialValueEntry, otherwise the array cast throws
        // ClassCastException.
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }
}
