package unnamed;

/**
 * A handler registered in AppCache under a key.
 */
public interface EventHandler2 {
}
