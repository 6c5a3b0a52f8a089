/*
 * Stand-in for the language runtime's error creator: it builds an error of a module's own error
 * type through that module's generated creators/errors class.
 */
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

import java.lang.reflect.InvocationTargetException;

public class ErrorCreator {

    private ErrorCreator() {
    }

    public static BError createError(Module module, String errorTypeName, BString message, BError cause,
                                     Object details) {
        String creators = module.getOrg() + "." + encode(module.getName()) + "._" + module.getMajorVersion()
                + ".creators.errors";
        try {
            return (BError) Class.forName(creators)
                    .getMethod("createErrorValue", String.class, BString.class, BError.class, Object.class)
                    .invoke(null, errorTypeName, message, cause, details);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No error creator for module " + module, e);
        }
    }

    /** Package names keep letters, digits and '_'; any other character becomes '_' and its code. */
    private static String encode(String name) {
        StringBuilder encoded = new StringBuilder();
        for (char c : name.toCharArray()) {
            encoded.append(Character.isLetterOrDigit(c) || c == '_' ? String.valueOf(c) : String.format("_%04d", (int) c));
        }
        return encoded.toString();
    }
}
