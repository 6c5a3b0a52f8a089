/*
 * The start: this module is a library that a host program loads, and that host is not available
 * here, so this example does the host's part. It initializes and starts the module, packs each
 * command-line argument into an Any and unpacks it back, then stops the module.
 */
package host;

import ballerina.protobuf_0046types_0046any._1.creators.function_calls;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class Main {

    public static void main(String[] args) {
        // One strand carries every call, from module init through stop.
        Strand strand = new Strand();
        // Init has to run before pack or unpack, because it hands the module descriptor to the
        // native side, which builds its errors with it.
        check(function_calls.call(strand, "$moduleInit", new Object[0]));
        check(function_calls.call(strand, "$moduleStart", new Object[0]));
        for (String arg : args) {
            Object message;
            Type type;
            // Digits with an optional minus sign are read as an int. Digits beyond the long range
            // make parseLong throw NumberFormatException.
            if (arg.matches("-?\\d+")) {
                message = Long.parseLong(arg);
                type = PredefinedTypes.TYPE_INT;
            } else if (arg.matches("-?\\d*\\.\\d+")) {
                message = Double.parseDouble(arg);
                type = PredefinedTypes.TYPE_FLOAT;
            } else if (arg.equals("true") || arg.equals("false")) {
                message = Boolean.parseBoolean(arg);
                type = PredefinedTypes.TYPE_BOOLEAN;
            } else {
                message = StringUtils.fromString(arg);
                type = PredefinedTypes.TYPE_STRING;
            }
            // An error result has already ended the process in check, so the cast only ever sees
            // the packed Any record.
            BMap<?, ?> any = (BMap<?, ?>) check(function_calls.call(strand, "pack", new Object[]{message}));
            System.out.println(arg + " -> Any {typeUrl: " + any.get(StringUtils.fromString("typeUrl"))
                    + ", value: \"" + any.get(StringUtils.fromString("value")) + "\"}");
            // The target is the type the argument was parsed as, and unpack checks the decoded
            // value against it.
            Object unpacked = check(function_calls.call(strand, "unpack",
                    new Object[]{any, new TypedescValueImpl(type)}));
            System.out.println("   unpacked as " + type.getName() + ": " + unpacked);
        }
        check(function_calls.call(strand, "$gen$&0046&0060stop&0062", new Object[0]));
    }

    /**
     * Any error ends the process with status 1. Every other result, () included, is passed
     * through.
     */
    private static Object check(Object result) {
        if (result instanceof BError error) {
            System.err.println("error: " + error.getMessage());
            System.exit(1);
        }
        return result;
    }
}
