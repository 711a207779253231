package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Flags of the multi-open (app clone) check, by key. The multi-open flag is set when the app's
 * data directory is not the primary user's one (/data/user/0/ or /data/data/), as it is when a
 * cloning app or a second user space runs this copy.
 */
public class MultiOpenChecker {
    private static final MultiOpenChecker INSTANCE = new MultiOpenChecker();

    private static final String MULTI_OPEN_MSG = "multi_open_msg";

    private final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    public static MultiOpenChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasFlag(String key) {
        if (MULTI_OPEN_MSG.equals(key) && !flags.containsKey(key)) {
            flags.put(key, checkDataDir(AppContextHolder.getInstance().getContext()));
        }
        return Boolean.TRUE.equals(flags.get(key));
    }

    private static boolean checkDataDir(Context context) {
        if (context == null) {
            return false;
        }
        String dataDir = context.getApplicationInfo().dataDir;
        return dataDir != null && !dataDir.startsWith("/data/user/0/") && !dataDir.startsWith("/data/data/");
    }
}
