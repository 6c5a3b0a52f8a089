/*
 * Maps a precomputed hash of an anonymous type to that type's shared object, returning it through
 * the type's own lazy `get`. The name is used only to build the error message.
 */
package ballerina.protobuf_0046types_0046any._1.types;

import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$ValueType$_0;
import ballerina.protobuf_0046types_0046any._1.types.record_types.$anonType$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {
    public static  Type getAnonType(int anonHash, String anonName) {
        return getAnonType0(anonHash, anonName);
    }

    private static  Type getAnonType0(int anonHash, String anonName) {
        {
            switch (anonHash) {
                case -1089688369:
                    return $anonType$ValueType$_0.get();
                case -217889208:
                    return $anonType$_0.get();
            }
            // Any hash other than the two listed ends here. The error carries the name rather than
            // the hash, so callers must pass a readable name for it to be useful.
            throw new ErrorValue(StringUtils.fromString("No such type: " + anonName));
        }
    }
}
