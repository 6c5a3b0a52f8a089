/*
 * Stand-in for the language runtime's stream type: the type of its values and of its completion.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BStreamType extends BType {

    private final Type constraint;
    private final Type completionType;

    public BStreamType(Type constraint, Type completionType) {
        super("stream", false);
        this.constraint = constraint;
        this.completionType = completionType;
    }

    @Override
    public String getName() {
        return "stream<" + constraint.getName() + ", " + completionType.getName() + ">";
    }
}
