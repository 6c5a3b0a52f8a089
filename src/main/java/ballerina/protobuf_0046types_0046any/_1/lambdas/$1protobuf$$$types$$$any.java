/*
 * Adapts two accessors to an Object[] calling form: each static method casts slot 0 of args to a
 * Strand and returns what the matching $generated0 method returns for it.
 */
package ballerina.protobuf_0046types_0046any._1.lambdas;

import ballerina.protobuf_0046types_0046any._1.functions.$generated0;

import io.ballerina.runtime.internal.scheduling.Strand;

public class $1protobuf$$$types$$$any {
    private $1protobuf$$$types$$$any() {
    }

    public static Object $Any_$r$Any$r$value$lambda0$(Object[] args) {
        return $generated0.$Any_$r$Any$r$value((Strand) args[0]);
    }

    public static Object $Any_$r$Any$r$typeUrl$lambda1$(Object[] args) {
        return $generated0.$Any_$r$Any$r$typeUrl((Strand) args[0]);
    }
}
