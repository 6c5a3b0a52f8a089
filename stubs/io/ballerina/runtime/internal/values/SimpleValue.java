/*
 * Stand-in for the language runtime's marker of values that are passed as they are (strings,
 * decimals).
 */
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
