package unnamed;

/**
 * Both switches are hard-wired off, so guarded code never takes the enabled path.
 */
public final class FeatureFlags {

    /**
     * 功能开关 1
     *
     * @return {@code true} if 功能开关 1 is enabled, {@code false} otherwise.
     */
    public static boolean isFlagOneEnabled() {
        return false;
    }

    /**
     * 功能开关 2
     *
     * @return {@code true} if 功能开关 2 is enabled, {@code false} otherwise.
     */
    public static boolean isFlagTwoEnabled() {
        return false;
    }

}
