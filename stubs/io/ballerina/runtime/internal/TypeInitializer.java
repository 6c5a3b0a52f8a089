/*
 * Stand-in for the language runtime's type initializer: the global lock under which the generated
 * type holders build their types, and the hook that loads a type's annotations.
 */
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public class TypeInitializer {

    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    /** Nothing is given to load. */
    public static void loadTypeAnnotations() {
    }

    public static void loadTypeAnnotations(Runnable annotationLoader) {
        annotationLoader.run();
    }
}
