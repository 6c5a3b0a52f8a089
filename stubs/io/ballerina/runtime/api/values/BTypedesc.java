/*
 * Stand-in for the language runtime's typedesc value interface.
 */
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BTypedesc {

    Type getDescribingType();

    /** Creates a value of the described mapping type from its initial entries. */
    Object instantiate(BInitialValueEntry[] initialValues);
}
