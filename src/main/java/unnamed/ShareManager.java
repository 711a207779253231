package unnamed;

/**
 * Remembers the platform whose share request is under way, so its answer can be matched to it.
 */
public final class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    private SharePlatform currentPlatform;

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentPlatform(SharePlatform currentPlatform) {
        this.currentPlatform = currentPlatform;
    }
}
