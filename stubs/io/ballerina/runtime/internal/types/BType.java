/*
 * Stand-in for the language runtime's base type class.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public abstract class BType implements Type {

    private final String typeName;
    private final boolean readonly;

    protected BType(String typeName, boolean readonly) {
        this.typeName = typeName;
        this.readonly = readonly;
    }

    @Override
    public String getName() {
        return typeName;
    }

    /** A value of a read-only structured type must be frozen to belong to it. */
    public boolean isReadOnly() {
        return readonly;
    }

    /** The value that a new variable of this type holds; only record types have one here. */
    public Object getZeroValue() {
        return null;
    }
}
