/*
 * Stand-in for the language runtime's error value: its type, message, cause and detail.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends BError {

    private final Type type;
    private final BMap<BString, Object> details;

    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, BMap<BString, Object> details) {
        super(message.getValue(), cause);
        this.type = type;
        this.details = details;
    }

    @Override
    public Type getType() {
        return type;
    }

    public BMap<BString, Object> getDetails() {
        return details;
    }
}
