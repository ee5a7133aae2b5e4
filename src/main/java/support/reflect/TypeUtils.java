package support.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    /**
     * Returns the raw class of a class or parameterized type.
     *
     * @throws IllegalArgumentException for any other kind of type
     */
    public static Class<?> toRawClass(Type type)   {
        // Unwraps nested parameterized types until a Class remains, so List<String> yields
        // List.class.
        while(!(type instanceof Class)){
            // Type variables, wildcards and generic array types end here with the exception.
            if(!(type instanceof ParameterizedType)){
                throw new IllegalArgumentException("TODO");
            }
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<?>) type;
    }

    /**
     * Whether the class is a primitive, a boxed primitive, String or Void.
     */
    public static boolean isSimpleType(Class<?> clazz){
        // isPrimitive is also true for void.class, matching Void below. A null argument throws.
        if(clazz.isPrimitive()) return  true;
        if(clazz.equals(String.class)) return true;
        if(clazz.equals(Integer.class)) return true;
        if(clazz.equals(Long.class)) return true;
        if(clazz.equals(Double.class)) return true;
        if(clazz.equals(Float.class)) return true;
        if(clazz.equals(Boolean.class)) return true;
        if(clazz.equals(Short.class)) return true;
        if(clazz.equals(Character.class)) return true;
        if(clazz.equals(Byte.class)) return true;
        if(clazz.equals(Void.class)) return true;
        return false;
    }

}
