/*
 * Holds the raw Class of T. The two-argument constructor accepts any Class through an unchecked
 * cast; its boolean serves only to select that overload.
 */
package unnamed;

import java.io.Serializable;

/**
 * 持有泛型类型 {@code T} 的 raw 类型
 */
public abstract class TypeToken<T> extends TypeReferenceBase<T> implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * raw 类型
     */
    public final Class<T> rawType;

    public static final Object NO_VALUE = new Object();

    public TypeToken(Class<T> rawType) {
        this.rawType = rawType;
    }

    /**
     * 模板类型
     */
    @SuppressWarnings("unchecked")
    public TypeToken(Class<?> rawType, @SuppressWarnings("unused") boolean dummy) {
        this.rawType = (Class<T>) rawType;
    }
}
