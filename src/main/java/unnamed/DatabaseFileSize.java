package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Utility about database
 */
public class DatabaseFileSize {
    /*
     * Get Database size
     * @param context, dbName
     * @return file size
     */
    public static long getDatabaseSize(Context context, String dbName) {
        // A null context or an empty name gives 0 without touching the file system.
        if (context == null || StringUtils.isEmpty(dbName)) {
            return 0L;
        }
        File dbFile = context.getDatabasePath(dbName);
        // File.length() is also 0 when the database file does not exist.
        return dbFile == null ? 0 : dbFile.length();
    }
}
