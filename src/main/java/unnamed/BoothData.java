package unnamed;

/**
 * Marks the data of a booth (the home, mine or console booth) as BoothManager loads and caches it.
 */
public interface BoothData {
}
