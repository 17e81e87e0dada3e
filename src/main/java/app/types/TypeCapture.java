/*
 * Captures a full generic type at run time. The canonical Type is kept in rawType, its raw class
 * in type, and its hash is cached; equality and printing work on the canonical Type.
 */
package app.types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeCapture<T> {

    public final Type rawType;
    public final Class<? super T> type;
    public final int hash;

    /**
     * Constructs a new type literal. Derives represented class from type
     * parameter, so it has to be called through a parameterized subclass.
     */
    @SuppressWarnings("unchecked")
    public TypeCapture() {
        // For an anonymous subclass such as new TypeCapture<List<String>>() {}, the superclass is
        // the parameterized TypeCapture<List<String>>. rawType then becomes List<String> and type
        // becomes List.class. A direct new TypeCapture() sees a plain Class and throws.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.rawType = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.type = (Class<? super T>) $Gson$Types.getRawType(this.rawType);
        this.hash = this.rawType.hashCode();
    }

    /**
     * Constructs a type literal for the given type.
     */
    @SuppressWarnings("unchecked")
    public TypeCapture(Type type) {
        // A null type fails here with a NullPointerException from requireNonNull.
        this.rawType = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.type = (Class<? super T>) $Gson$Types.getRawType(this.rawType);
        this.hash = this.rawType.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeCapture<?>
                && $Gson$Types.equals(rawType, ((TypeCapture<?>) o).rawType);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(rawType);
    }
}
