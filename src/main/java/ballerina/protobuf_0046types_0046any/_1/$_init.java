package ballerina.protobuf_0046types_0046any._1;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module-level entry points that the host runs to initialize, start and stop this module. Each
 * returns () or an error, as union t4 says.
 */
public class $_init {

    public static Object $moduleInit(Strand strand) {
        // The generated init hands the module descriptor to the native side.
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    /**
     * This module has no main function, so there is nothing to execute.
     */
    public static Object $moduleExecute(Strand strand) {
        return null;
    }

    /**
     * The module's generated init function, which runs the module's own init.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        // init returns nothing; a failure in it is thrown, not returned as an error value.
        init.init(strand);
        return null;
    }

    /**
     * No listeners are declared in this module, so starting has nothing to do.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    /**
     * No listeners are declared in this module, so stopping has nothing to do.
     */
    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }
}
