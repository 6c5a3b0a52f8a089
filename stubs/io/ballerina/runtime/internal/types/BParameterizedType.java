/*
 * Stand-in for the language runtime's parameterized type: a return type that the typedesc argument
 * at paramIndex narrows, and that is paramValueType at most.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BParameterizedType extends BType {

    private final Type paramValueType;

    /**
     * This stub drops paramIndex, unlike the runtime.
     */
    public BParameterizedType(Type paramValueType, int paramIndex) {
        super(paramValueType.getName(), false);
        this.paramValueType = paramValueType;
    }

    public Type getParamValueType() {
        return paramValueType;
    }
}
