package unnamed;

/**
 * Marker for data models that are sent to or read from the backend.
 */
public interface DataModel {
}
