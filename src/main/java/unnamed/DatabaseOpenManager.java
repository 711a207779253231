/*
 * Creates one shared database helper on first use and hands that same instance to later callers.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

public class DatabaseOpenManager {
    public static HcDatabaseHelper database;

    /**
     * Synchronized so that concurrent first calls build only one helper. Arguments are ignored
     * once the helper exists. An IOException is logged, null is returned, and the next call tries
     * again.
     */
    public static synchronized HcDatabaseHelper getDatabase(Context context, DbVersionInfo dbVersionInfo) {
        if (database == null) {
            try {
                database = new HcDatabaseHelper(context, dbVersionInfo);
            } catch (IOException e) {
                HCLog.e("HCDatabaseOpenManager", "getDb occurs exception! ");
            }
        }
        return database;
    }
}
