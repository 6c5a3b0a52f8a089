/*
 * Stand-in for the language runtime's array value, used for byte[] and for tuples such as Utc.
 * Byte members are held as Integer, int members as Long.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.types.BArrayType;

public class ArrayValueImpl implements BRefValue {

    private final Type type;
    private final Object[] values;
    private boolean frozen;

    public ArrayValueImpl(Type type, Object[] values) {
        this.type = type;
        this.values = values;
    }

    public ArrayValueImpl(byte[] bytes) {
        this(new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6), new Object[bytes.length]);
        for (int i = 0; i < bytes.length; i++) {
            values[i] = Byte.toUnsignedInt(bytes[i]);
        }
    }

    /**
     * An index out of range throws Java's ArrayIndexOutOfBoundsException here; the runtime throws
     * a language error value instead.
     */
    public Object get(long index) {
        return values[(int) index];
    }

    public int size() {
        return values.length;
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) (int) (Integer) values[i];
        }
        return bytes;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
        for (Object value : values) {
            if (value instanceof BRefValue refValue) {
                refValue.freezeDirect();
            }
        }
    }
}
