package unnamed;

/**
 * Marker for request and response models.
 */
public interface BaseModel {
}
