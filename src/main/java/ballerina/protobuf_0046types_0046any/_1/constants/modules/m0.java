/*
 * Exposes one shared runtime Module descriptor for the ballerina/protobuf.types.any package,
 * version 1.
 */
package ballerina.protobuf_0046types_0046any._1.constants.modules;

import io.ballerina.runtime.api.Module;

public class m0 {

     public static Module m0 = new Module("ballerina", "protobuf.types.any", "1", false);

     private m0() {
     }

}
