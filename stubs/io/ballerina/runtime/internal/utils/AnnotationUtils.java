/*
 * Stand-in for the language runtime's annotation utilities.
 */
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {

    private AnnotationUtils() {
    }

    /**
     * Would attach the annotations kept in the module's annotation map to the type. This stand-in
     * keeps no annotations on types, since nothing here reads them back.
     */
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
    }
}
