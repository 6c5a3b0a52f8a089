/*
 * Stand-in for the language runtime's error utilities: Java failures of native code become error
 * values.
 */
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * This stub ignores e and always gives one fixed message, unlike the runtime.
     */
    public static ErrorValue trapError(Throwable e) {
        return new ErrorValue(StringUtils.fromString("stack overflow"));
    }

    public static ErrorValue createInteropError(Throwable e) {
        return new ErrorValue(StringUtils.fromString(e.toString()));
    }
}
