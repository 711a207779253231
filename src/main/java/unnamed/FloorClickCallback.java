package unnamed;

/**
 * Told when a floor's title row is tapped.
 */
public interface FloorClickCallback {
    void onFloorClick();
}
