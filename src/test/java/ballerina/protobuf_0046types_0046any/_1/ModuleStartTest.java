package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.type_ref_types.TypeMismatchError;
import ballerina.protobuf_0046types_0046any._1.creators.function_calls;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.protobuf.nativeimpl.AnyTypeCreator;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the module's lifecycle through function_calls in the order a host would: init, start and
 * execute, then a pack and two unpacks, then stop. Each lifecycle function returns (), and the
 * failing unpack comes back as a value rather than an exception.
 */
class ModuleStartTest {

    @Test
    void initHandsTheModuleOnAndItsFunctionsThenRun() {
        // Clearing the descriptor first means the error below is typed as this module's only if
        // $moduleInit hands it on again.
        AnyTypeCreator.setProtoTypesAnyModule(null);
        Strand strand = new Strand();
        assertNull(function_calls.call(strand, "$moduleInit", new Object[0]));
        assertNull(function_calls.call(strand, "$moduleStart", new Object[0]));
        assertNull(function_calls.call(strand, "$moduleExecute", new Object[0]));

        BMap<?, ?> any = (BMap<?, ?>) function_calls.call(strand, "pack", new Object[]{42L});
        // An int packed and unpacked with an int target comes back as 42.
        assertEquals(42L, function_calls.call(strand, "unpack",
                new Object[]{any, new TypedescValueImpl(PredefinedTypes.TYPE_INT)}));
        // The native side builds this error as one of the module that init handed on.
        Object mismatch = function_calls.call(strand, "unpack",
                new Object[]{any, new TypedescValueImpl(PredefinedTypes.TYPE_STRING)});
        // Unpacking the int with a string target decodes a Long, so unpack's type check fails and
        // it returns a TypeMismatchError.
        assertTrue(TypeChecker.checkIsType(mismatch, TypeMismatchError.get()));

        // Stop returns () after the module has been used.
        assertNull(function_calls.call(strand, "$gen$&0046&0060stop&0062", new Object[0]));
    }
}
