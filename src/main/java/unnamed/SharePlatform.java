package unnamed;

import android.content.Context;

/**
 * A place content can be shared to. The factory attaches a platform to a context before it is
 * used.
 */
public abstract class SharePlatform {
    public void attach(Context context) {
    }

    public abstract void share(DetectResult content);

    public ShareManager getShareManager() {
        return ShareManager.getInstance();
    }
}
