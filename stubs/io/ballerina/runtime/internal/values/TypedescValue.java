/*
 * Stand-in for the language runtime's typedesc value interface.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BTypedesc;

public interface TypedescValue extends BTypedesc {
}
