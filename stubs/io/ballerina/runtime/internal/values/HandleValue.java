/*
 * Stand-in for the language runtime's handle: a plain Java object passed on as a value.
 */
package io.ballerina.runtime.internal.values;

public class HandleValue {

    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
