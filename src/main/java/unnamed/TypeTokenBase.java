package unnamed;

/**
 * TypeTokenBase
 *
 * @param <T> T
 */
public abstract class TypeTokenBase<T> extends GenericTypeToken<T> {
    private static final long serialVersionUID = 1L;

    /**
     * 构造器
     *
     * @param backingType backingType
     */
    public TypeTokenBase(Class<?> backingType) {
        // Every subclass passes its backing type with the flag fixed to false.
        super(backingType, false);
    }
}
