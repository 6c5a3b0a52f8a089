/*
 * Stand-in for the language runtime's array type; a size of -1 leaves the length open.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {

    private Type elementType;
    private final int size;

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super("array", readonly);
        this.elementType = elementType;
        this.size = size;
    }

    /**
     * Dimensions and elementRO are ignored here; the runtime's array type stores them.
     */
    public void setElementType(Type elementType, int dimensions, boolean elementRO) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String getName() {
        return elementType.getName() + (size < 0 ? "[]" : "[" + size + "]");
    }
}
