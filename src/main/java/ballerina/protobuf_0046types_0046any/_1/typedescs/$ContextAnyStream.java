/*
 * Presents the ContextAnyStream record type as a type descriptor. The static v serves as the
 * shared instance; instantiate() without arguments yields the type's zero value, while the
 * entry-taking overload constructs a $ContextAnyStream map value for this descriptor and populates
 * it.
 */
package ballerina.protobuf_0046types_0046any._1.typedescs;

import ballerina.protobuf_0046types_0046any._1.types.record_types.ContextAnyStream;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * TypeDesc.
 */
public class $ContextAnyStream extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;
    /**
     * Created once at class load through the one-argument constructor, so it has no annotations.
     */
    public static TypedescValue v = new $ContextAnyStream(ContextAnyStream.get());

    public $ContextAnyStream(Type type) {
        super(type);
    }

    public $ContextAnyStream(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return ContextAnyStream.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.protobuf_0046types_0046any._1.values.$ContextAnyStream bValue =
                new ballerina.protobuf_0046types_0046any._1.values.$ContextAnyStream<>(this);
        // Fails with ClassCastException if the array is not a BMapInitialValueEntry[].
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }
}
