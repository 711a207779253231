package unnamed;

/**
 * An entry of a menu group that has a display name.
 */
public interface NamedItem {
    String getName();
}
