/*
 * Stand-in for the language runtime's predefined types. TypeChecker tells them apart by identity.
 */
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BType;

public class PredefinedTypes {

    public static final Type TYPE_INT = new BType("int", true) { };
    public static final Type TYPE_BYTE = new BType("byte", true) { };
    public static final Type TYPE_FLOAT = new BType("float", true) { };
    public static final Type TYPE_DECIMAL = new BType("decimal", true) { };
    public static final Type TYPE_STRING = new BType("string", true) { };
    public static final Type TYPE_BOOLEAN = new BType("boolean", true) { };
    public static final Type TYPE_NULL = new BType("()", true) { };
    public static final Type TYPE_ANY = new BType("any", false) { };
    public static final Type TYPE_ANYDATA = new BType("anydata", false) { };
    /** The error type with no type ids, so every error value belongs to it. */
    public static final Type TYPE_ERROR = new BErrorType("error", null);

    private PredefinedTypes() {
    }
}
