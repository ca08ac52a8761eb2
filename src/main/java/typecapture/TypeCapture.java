/*
 * Holds a generic Type at runtime in Gson's canonical form, read either from an anonymous
 * subclass's type argument or from a Type given directly. Equality compares type structure, and
 * the hash is computed once at construction.
 */
package typecapture;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeCapture<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int typeHash;

    @SuppressWarnings("unchecked")
    public TypeCapture() {
        // Must be called through a subclass such as new TypeCapture<List<String>>(){}. A raw
        // subclass has a plain Class superclass and throws.
        final Type superclass = ((TypeCapture<?>) this).getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    public TypeCapture(final Type type) {
        // throw null raises a NullPointerException.
        if (type == null) {
            throw null;
        }
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof TypeCapture && $Gson$Types.equals(this.type, ((TypeCapture)obj).type);
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
