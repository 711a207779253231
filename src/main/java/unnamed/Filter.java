/*
 * Predicate over TimeoutTask items; returning true accepts the item.
 */
package unnamed;

public interface Filter {
    boolean accept(TimeoutTask item);
}
