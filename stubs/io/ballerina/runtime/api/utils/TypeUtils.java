/*
 * Stand-in for the language runtime's type utilities.
 */
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class TypeUtils {

    private TypeUtils() {
    }

    /** Follows type references until a type that is not a reference. */
    public static Type getReferredType(Type type) {
        while (type instanceof BTypeReferenceType reference) {
            type = reference.getReferredType();
        }
        return type;
    }
}
