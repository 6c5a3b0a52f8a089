/*
 * Stand-in for the language runtime's tuple type, as the time module's Utc needs it.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BTupleType extends BType {

    private final List<Type> tupleTypes;

    public BTupleType(Type[] tupleTypes, boolean readonly) {
        super("tuple", readonly);
        this.tupleTypes = Arrays.asList(tupleTypes);
    }

    public List<Type> getTupleTypes() {
        return tupleTypes;
    }

    @Override
    public String getName() {
        return tupleTypes.stream().map(Type::getName).collect(Collectors.joining(", ", "[", "]"));
    }
}
