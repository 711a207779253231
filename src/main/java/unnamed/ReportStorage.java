package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The edata SDK's entries waiting for upload, in edata_report of edata.db (EdataDbHelper): url,
 * body, count and type per row. Rows leave once their upload is confirmed.
 */
public final class ReportStorage {
    private static final String TABLE = "edata_report";

    private static EdataDbHelper helper;

    private ReportStorage() {
    }

    private static synchronized SQLiteDatabase database(Context context) {
        if (helper == null && context != null) {
            helper = new EdataDbHelper(context.getApplicationContext());
        }
        return helper == null ? null : helper.getDatabase();
    }

    public static void insert(Context context, ReportInfo info) {
        SQLiteDatabase db = database(context);
        if (db == null) {
            DbLog.error("ReportStorage", "insert: no database");
            return;
        }
        ContentValues values = new ContentValues();
        values.put("url", info.getAppId());
        values.put("body", info.getContent());
        values.put("count", info.getTagInt());
        values.put("type", info.getType());
        db.insert(TABLE, null, values);
    }

    /**
     * The stored rows of one type, oldest first.
     */
    public static List<ReportInfo> queryReports(int type) {
        List<ReportInfo> result = new ArrayList<>();
        SQLiteDatabase db = database(EDataReporter.context);
        if (db == null) {
            return result;
        }
        try (Cursor cursor = db.query(TABLE, new String[]{"dbid", "url", "body", "count", "type"}, "type = ?",
                new String[]{String.valueOf(type)}, null, null, "dbid")) {
            while (cursor.moveToNext()) {
                ReportInfo info = new ReportInfo();
                info.setDbId(cursor.getInt(0));
                info.setAppId(cursor.getString(1));
                info.setContent(cursor.getString(2));
                info.setTagInt(cursor.getInt(3));
                info.setType(cursor.getInt(4));
                result.add(info);
            }
        }
        return result;
    }

    /**
     * An upload of a type merges its rows up to dbId, so those rows are removed.
     */
    public static void markUploaded(Context context, int type, int dbId) {
        SQLiteDatabase db = database(context);
        if (db != null) {
            db.delete(TABLE, "type = ? AND dbid <= ?", new String[]{String.valueOf(type), String.valueOf(dbId)});
        }
    }
}
