package unnamed;

/**
 * Marks the activity that runs the launch chain (the launcher page).
 */
public interface LaunchContract {
}
