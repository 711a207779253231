package unnamed;

public abstract class ClassBoundBase<T> extends TypeToken<T> {

    public ClassBoundBase(Class<T> type) {
        super(type);
    }

    // The flag is ignored; the type is passed on as Class<T>.
    public ClassBoundBase(Class<?> type, boolean flag) {
        // Unchecked cast: a mismatched Class is not detected here.
        super((Class<T>) type);
    }
}
