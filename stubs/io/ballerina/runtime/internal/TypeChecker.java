/*
 * Stand-in for the language runtime's type checker. A value belongs to a type by its shape: simple
 * values by their Java class, arrays by their members, maps and records by their fields and values,
 * errors by their type ids; a read-only structured type wants a frozen value.
 */
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.TypeUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.Map;
import java.util.function.IntFunction;

public class TypeChecker {

    private TypeChecker() {
    }

    /** Returns the value when it belongs to the type, and throws an error saying what did not fit. */
    public static Object checkCast(Object value, Type targetType) {
        // Only membership is checked here, so a numeric value is never converted; the runtime's
        // cast turns, say, an int into a float when the target is float.
        if (checkIsType(value, targetType)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + typeName(value)
                + "' cannot be cast to '" + targetType.getName() + "'"));
    }

    public static boolean checkIsType(Object value, Type targetType) {
        Type type = TypeUtils.getReferredType(targetType);
        if (type instanceof BParameterizedType parameterized) {
            return checkIsType(value, parameterized.getParamValueType());
        }
        if (type instanceof BUnionType union) {
            return union.getMemberTypes().stream().anyMatch(member -> checkIsType(value, member));
        }
        if (type == PredefinedTypes.TYPE_ANY) {
            return !(value instanceof BError);
        }
        if (type == PredefinedTypes.TYPE_ANYDATA) {
            return isAnydata(value);
        }
        if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long || value instanceof Integer;
        }
        if (type == PredefinedTypes.TYPE_BYTE) {
            return (value instanceof Long || value instanceof Integer) && ((Number) value).longValue() >= 0
                    && ((Number) value).longValue() <= 255;
        }
        if (type == PredefinedTypes.TYPE_FLOAT) {
            return value instanceof Double;
        }
        if (type == PredefinedTypes.TYPE_DECIMAL) {
            return value instanceof DecimalValue;
        }
        if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        }
        if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        }
        if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        }
        if (type instanceof BErrorType errorType) {
            return value instanceof ErrorValue error && isError(error, errorType);
        }
        if (type instanceof BTypedescType) {
            return value instanceof TypedescValue;
        }
        if (!(value instanceof BRefValue refValue) || ((BType) type).isReadOnly() && !refValue.isFrozen()) {
            return false;
        }
        if (value instanceof ArrayValueImpl array) {
            if (type instanceof BArrayType arrayType) {
                return (arrayType.getSize() < 0 || arrayType.getSize() == array.size())
                        && allMembers(array, i -> arrayType.getElementType());
            }
            if (type instanceof BTupleType tupleType) {
                return tupleType.getTupleTypes().size() == array.size()
                        && allMembers(array, tupleType.getTupleTypes()::get);
            }
        }
        if (value instanceof MapValueImpl<?, ?> map) {
            if (type instanceof BMapType mapType) {
                return map.values().stream().allMatch(v -> checkIsType(v, mapType.getConstrainedType()));
            }
            if (type instanceof BRecordType recordType) {
                return isRecord(map, recordType);
            }
        }
        // Every type not handled above, such as xml, table, object or function types, gives false
        // here, while the runtime checks values of those kinds too.
        return false;
    }

    private static boolean allMembers(ArrayValueImpl array, IntFunction<Type> memberType) {
        for (int i = 0; i < array.size(); i++) {
            if (!checkIsType(array.get(i), memberType.apply(i))) {
                return false;
            }
        }
        return true;
    }

    /** Each field's value fits the field's type; any other field fits the rest type, if there is one. */
    private static boolean isRecord(MapValueImpl<?, ?> map, BRecordType recordType) {
        // Only the fields the map holds are checked here, so a map that lacks a required field
        // still passes; the runtime also demands each required field.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Field field = recordType.getFields().get(((BString) entry.getKey()).getValue());
            Type fieldType = field != null ? field.getFieldType() : recordType.restFieldType;
            if (fieldType == null || !checkIsType(entry.getValue(), fieldType)) {
                return false;
            }
        }
        return true;
    }

    /** A distinct error type takes the errors that have all its type ids, and a fitting detail. */
    private static boolean isError(ErrorValue error, BErrorType errorType) {
        if (errorType.getTypeIdSet() == null) {
            return true;
        }
        return TypeUtils.getReferredType(error.getType()) instanceof BErrorType valueType
                && valueType.getTypeIdSet() != null
                && valueType.getTypeIdSet().containsAll(errorType.getTypeIdSet())
                && (error.getDetails() == null || checkIsType(error.getDetails(), errorType.getDetailType()));
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof MapValueImpl<?, ?> map) {
            return map.values().stream().allMatch(TypeChecker::isAnydata);
        }
        if (value instanceof ArrayValueImpl array) {
            return allMembers(array, i -> PredefinedTypes.TYPE_ANYDATA);
        }
        return value == null || value instanceof Long || value instanceof Integer || value instanceof Double
                || value instanceof DecimalValue || value instanceof BString || value instanceof Boolean;
    }

    private static String typeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof BRefValue refValue) {
            return refValue.getType().getName();
        }
        if (value instanceof BError error) {
            return error.getType().getName();
        }
        if (value instanceof Long) {
            return "int";
        }
        if (value instanceof Double) {
            return "float";
        }
        if (value instanceof BString) {
            return "string";
        }
        return value instanceof Boolean ? "boolean" : value.getClass().getSimpleName();
    }
}
