package unnamed;

/**
 * Marker for the models that list adapters hold as items.
 */
public interface ConsoleItem {
}
