/*
 * Type descriptor for the Any record type: it produces the zero value of Any.get() on demand, or a
 * new $Any map value filled from supplied initial entries.
 */
package ballerina.protobuf_0046types_0046any._1.typedescs;

import ballerina.protobuf_0046types_0046any._1.types.record_types.Any;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * TypeDesc.
 */
public class $Any extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;
    /**
     * Shared descriptor created once when the class loads, without annotations.
     */
    public static TypedescValue v = new $Any(Any.get());

    public $Any(Type type) {
        super(type);
    }

    public $Any(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return Any.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.protobuf_0046types_0046any._1.values.$Any bValue =
                new ballerina.protobuf_0046types_0046any._1.values.$Any<>(this);
        // The cast fails with ClassCastException unless the array is a BMapInitialValueEntry[].
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }
}
