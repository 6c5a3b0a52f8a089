/*
 * Binds the record type from $anonType$_1.get() to a descriptor object, through which callers
 * obtain either the type's zero value or a newly built map value whose fields come from the given
 * initial entries.
 */
package ballerina.protobuf_0046types_0046any._1.typedescs;

import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * TypeDesc.
 */
public class $$anonType$_1 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;
    /**
     * Static instance created at class initialisation from the one-argument constructor, so it
     * carries no annotations map here.
     */
    public static TypedescValue v = new $$anonType$_1($anonType$_1.get());

    public $$anonType$_1(Type type) {
        super(type);
    }

    public $$anonType$_1(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return $anonType$_1.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.protobuf_0046types_0046any._1.values.$$anonType$_1 bValue =
                new ballerina.protobuf_0046types_0046any._1.values.$$anonType$_1<>(this);
        // Population happens after construction, with the new value already tied to this
        // descriptor.
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }
}
