/*
 * Interface for a named factory that sizes, indexes and creates arrays of T.
 */
package unnamed;

public interface TypedArrayFactory<T> {

    int getSize();

    int indexOf(T value);

    T newArray(int size);

    String getName();

}
