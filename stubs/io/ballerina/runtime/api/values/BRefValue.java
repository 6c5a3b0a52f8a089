/*
 * Stand-in for the language runtime's reference value interface: a structured value with a type
 * that can be frozen.
 */
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BRefValue {

    Type getType();

    boolean isFrozen();

    /** Makes this value and the structured values it holds read-only. */
    void freezeDirect();
}
