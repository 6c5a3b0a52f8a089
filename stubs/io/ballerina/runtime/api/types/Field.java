/*
 * Stand-in for the language runtime's record field interface.
 */
package io.ballerina.runtime.api.types;

public interface Field {

    Type getFieldType();

    String getFieldName();
}
