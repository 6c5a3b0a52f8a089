package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.modules.m0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.protobuf.nativeimpl.AnyTypeCreator;

/**
 * The module's init function and the native call it makes.
 */
public class init {

    public static void init(Strand strand) {
        // AnyTypeCreator builds every TypeMismatchError with the module set here.
        setProtoTypesAnyModule(strand);
    }

    /**
     * Hands this module's descriptor to the native side, which builds its errors as errors of this
     * module.
     */
    public static void setProtoTypesAnyModule(Strand strand) {
        // A Ballerina error is rethrown as it is, a stack overflow is trapped as an error, and any
        // other throwable becomes an interop error.
        try {
            AnyTypeCreator.setProtoTypesAnyModule(m0.m0);
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }
}
