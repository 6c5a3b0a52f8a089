package ballerina.protobuf_0046types_0046any._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Class containing fields of ballerina/protobuf module.
 */
public class m2 {
     /**
      * Descriptor for the base ballerina/protobuf module at major version 1, kept apart from the
      * protobuf.types.any descriptors.
      */
     public static Module m2 = new Module("ballerina", "protobuf", "1", false);

     /**
      * The private constructor keeps this class a static holder with no instances.
      */
     private m2() {}
}
