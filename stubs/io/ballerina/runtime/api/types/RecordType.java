/*
 * Stand-in for the language runtime's record type interface: fields in declared order.
 */
package io.ballerina.runtime.api.types;

import java.util.Map;

public interface RecordType extends Type {

    Map<String, Field> getFields();
}
