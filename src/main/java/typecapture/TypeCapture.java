package typecapture;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeCapture<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int typeHash;

    @SuppressWarnings("unchecked")
    public TypeCapture() {
        final Type superclass = ((TypeCapture<?>) this).getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = w3.TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) w3.TypeUtils.rawTypeOf(this.type);
        this.typeHash = this.type.hashCode();
    }

    public TypeCapture(final Type type) {
        if (type == null) {
            throw null;
        }
        this.type = w3.TypeUtils.canonicalize(type);
        this.rawType = (Class<? super T>) w3.TypeUtils.rawTypeOf(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof TypeCapture && w3.TypeUtils.typesEqual(this.type, ((TypeCapture)obj).type);
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return w3.TypeUtils.typeToString(this.type);
    }
}
