/*
 * Stand-in for the language runtime's error value: thrown as a panic, or returned as a value.
 */
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public abstract class BError extends RuntimeException {

    protected BError(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract Type getType();
}
