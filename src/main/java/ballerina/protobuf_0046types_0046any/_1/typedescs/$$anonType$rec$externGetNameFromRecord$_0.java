/*
 * Wraps the record type from $anonType$rec$externGetNameFromRecord$_0.get() as a type descriptor.
 * Callers use the static v instance or a new one, then call instantiate(): without arguments it
 * returns the type's zero value, and with an entry array it creates a map value linked to this
 * descriptor and populates it from those entries.
 */
package ballerina.protobuf_0046types_0046any._1.typedescs;

import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$rec$externGetNameFromRecord$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * TypeDesc.
 */
public class $$anonType$rec$externGetNameFromRecord$_0 extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;
    public static TypedescValue v = new $$anonType$rec$externGetNameFromRecord$_0($anonType$rec$externGetNameFromRecord$_0.get());

    public $$anonType$rec$externGetNameFromRecord$_0(Type type) {
        super(type);
    }

    public $$anonType$rec$externGetNameFromRecord$_0(Type type, MapValue annotations) {
        super(type, annotations);
        // Only this constructor sets the field; with the other one it remains null.
        this.annotations = annotations;
    }

    public Object instantiate() {
        return $anonType$rec$externGetNameFromRecord$_0.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.protobuf_0046types_0046any._1.values.$$anonType$rec$externGetNameFromRecord$_0 bValue =
                new ballerina.protobuf_0046types_0046any._1.values.$$anonType$rec$externGetNameFromRecord$_0<>(this);
        // Requires a BMapInitialValueEntry[] array; a different array type fails at the cast.
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }
}
