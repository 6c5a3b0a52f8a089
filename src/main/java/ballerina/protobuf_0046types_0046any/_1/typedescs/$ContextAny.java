/*
 * Descriptor for the ContextAny record type, used to create values of it: instantiate() returns
 * the zero value of ContextAny.get(), and instantiate with initial entries builds a new
 * $ContextAny map value owned by this descriptor and filled from them.
 */
package ballerina.protobuf_0046types_0046any._1.typedescs;

import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAny;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * TypeDesc.
 */
public class $ContextAny extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;
    public static TypedescValue v = new $ContextAny(ContextAny.get());

    public $ContextAny(Type type) {
        super(type);
    }

    public $ContextAny(Type type, MapValue annotations) {
        super(type, annotations);
        // Stored locally too; descriptors made with the one-argument constructor, including v,
        // leave it null.
        this.annotations = annotations;
    }

    public Object instantiate() {
        return ContextAny.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.protobuf_0046types_0046any._1.values.$ContextAny bValue =
                new ballerina.protobuf_0046types_0046any._1.values.$ContextAny<>(this);
        // Entries must be map entries; the array cast throws otherwise.
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }
}
