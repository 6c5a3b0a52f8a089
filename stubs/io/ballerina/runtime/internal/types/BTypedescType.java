/*
 * Stand-in for the language runtime's typedesc type.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypedescType extends BType {

    private final Type constraint;

    public BTypedescType(Type constraint) {
        super("typedesc", true);
        this.constraint = constraint;
    }

    @Override
    public String getName() {
        return "typedesc<" + constraint.getName() + ">";
    }
}
