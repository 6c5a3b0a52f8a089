/*
 * Stand-in for the language runtime's stream value; this module only stores one in a record field.
 */
package io.ballerina.runtime.internal.values;

public class StreamValue {
}
