/*
 * Static wrappers that run insert, query and delete against the SQLite database exposed by the
 * helper from ManagerSingleton. Each call looks the helper up again from the given context and
 * stores it in the shared static field. When the helper or its database is unavailable, the call
 * returns a sentinel value instead of throwing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DbOperator {

    /**
     * Overwritten by every operation, so it holds whichever helper the most recent call obtained.
     */
    public static EdataDbHelper database = null;

    public static long insert(Context appContext, String tableName, ContentValues values) {
        database = ManagerSingleton.getInstance(appContext);
        if (database == null) {
            return -1;
        }
        SQLiteDatabase db = database.getDatabase();
        if (db == null) {
            return -1;
        }

        // Returns the new row ID, or -1 when SQLite rejects the row; a missing database also
        // yields -1.
        return db.insert(tableName, null, values);
    }

    public static Cursor query(Context appContext, String tableName, String[] columns,
                               String whereClause, String[] selectionArgs, String groupBy,
                               String having, String orderBy, String limit) {
        database = ManagerSingleton.getInstance(appContext);
        if (database == null) {
            return null;
        }
        SQLiteDatabase db = database.getDatabase();
        if (db == null) {
            return null;
        }
        // The caller owns the returned cursor and must close it; null means no database was
        // available.
        return db.query(tableName, columns, whereClause, selectionArgs,
                groupBy, having, orderBy, limit);
    }

    public static int delete(Context appContext, String tableName, String whereClause,
                             String[] whereArgs) {
        database = ManagerSingleton.getInstance(appContext);
        if (database == null) {
            return -1;
        }
        SQLiteDatabase db = database.getDatabase();
        if (db == null) {
            return -1;
        }
        return db.delete(tableName, whereClause, whereArgs);
    }
}
