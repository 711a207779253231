/*
 * Opens a local SQLite database named edata.db at schema version 1, and on first creation builds
 * the edata_report table, whose rows hold a url, a body, a count and a type under an autoincrement
 * id. Callers get the handle from getDatabase.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Edata数据库辅助类
 */
public class EdataDbHelper extends SQLiteOpenHelper {
    /** 数据库对象 **/
    public SQLiteDatabase database;

    public EdataDbHelper(Context context) {
        this(context, "edata.db", null, 1);
        DbLog.log("DBOpenHelper", "new DBOpenHelper");
    }

    public EdataDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int vision) {
        super(context, name, factory, vision);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        DbLog.log("DBOpenHelper", "onCreate");
        StringBuilder reportSQL = new StringBuilder();
        reportSQL.append("CREATE TABLE if not exists edata_report")
                .append("(dbid integer primary key autoincrement, url nvarchar(32) not null,")
                .append(" body nvarchar(32) not null, count integer,type integer)");
        db.execSQL(reportSQL.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 获取数据库
     *
     * @return SQLiteDatabase
     */
    public SQLiteDatabase getDatabase() {
        // The first successful call stores the writable handle in the field, and later calls
        // return it without reopening. If opening throws, the error is logged and the field stays
        // null, so the caller gets null and the next call tries again.
        try {
            if (database == null) {
                database = super.getWritableDatabase();
            }
        } catch (Exception e) {
            DbLog.logError("DBOpenHelper", "getWritableDB occurs exception!");
        }
        return database;
    }
}
