/*
 * Stand-in for the language runtime's function value: calling it runs its function.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.function.Function;

public class FPValue {

    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function, Type type, String name, boolean isIsolated) {
        this.function = function;
    }

    /** The first argument is the strand to run on. */
    public Object call(Object[] args) {
        return function.apply(args);
    }
}
