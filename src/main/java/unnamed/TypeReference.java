package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A subclass of {@code TypeReference} keeps track of its type parameter, which
 * {@link #resolveTypeArgument()} reads from the generic superclass.
 *
 * @param <T> the type to consume
 */
public abstract class TypeReference<T> {

    /**
     * Returns the first type argument of the generic superclass, or {@code Object} if there is none.
     *
     * @return the resolved type
     */
    public final Type resolveTypeArgument() {
        // Only the immediate generic superclass is read: a subclass declared as extending
        // TypeReference<List<String>> gives List<String>, while a raw subclass gives Object.
        Type superclass = getClass().getGenericSuperclass();
        Type defaultClass = Object.class;
        ParameterizedType parameterizedType = CastUtils.castOrNull(superclass, ParameterizedType.class);
        if (parameterizedType == null){
            return  defaultClass;
        }
        Type type = ArrayUtils.<Type>getItemAt(parameterizedType.getActualTypeArguments(), 0);
        return type != null ? type : defaultClass;
    }

    public abstract void consume(T t);
}
