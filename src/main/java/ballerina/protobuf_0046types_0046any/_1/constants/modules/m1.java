/*
 * Holds a separate Module descriptor built with the same arguments as m0, used by every
 * type-reference holder here.
 */
package ballerina.protobuf_0046types_0046any._1.constants.modules;

import io.ballerina.runtime.api.Module;

public class m1 {

     public static Module m1 = new Module("ballerina", "protobuf.types.any", "1", false);

     private m1() {
     }

}
