package unnamed;

/**
 * Single-method hook for setting up a component.
 */
public interface Initializer {

  /** Initializes the component. */
  void initialize();
}
