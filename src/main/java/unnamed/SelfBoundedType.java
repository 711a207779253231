package unnamed;

/**
 * Marker for self-bounded generic types.
 *
 */
public interface SelfBoundedType<T extends SelfBoundedType<T>> {
    // no implementation here; it's only a marker interface
}
