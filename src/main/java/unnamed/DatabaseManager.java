/*
 * Wraps one SQLite database behind a lazily created singleton: initDb parses the database
 * description from an asset, opens a helper for it and stores it in dbHelper, and the data methods
 * all read or write through that helper. Each write validates its argument, runs inside its own
 * transaction and marks it successful only after all its statements ran, so an exception part way
 * leaves nothing committed. Exceptions are logged and swallowed, so callers see no error: writes
 * quietly do nothing, insertAndReturnRowId may return -1 and query2 may return an empty or partial
 * list. Until initDb succeeds dbHelper is null, and each data method ends up in its catch.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    /**
     * Double-checked locking; volatile makes the fully built instance visible to threads that skip
     * the synchronized block.
     */
    public static volatile DatabaseManager instance;
    /**
     * Null until initDb opens the database; left unchanged when parsing fails and set to null when
     * opening fails.
     */
    public HcDatabaseHelper dbHelper;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns early, logging, when the asset gives no info or no database name, or when no helper
     * can be opened. The closing getWritableDb call opens the database during init instead of on
     * the first data call; its return value is not kept.
     */
    public void initDb(Context context, String assetName) {
        HCLog.d("HCDatabaseManager", "initDB begin");
        DbVersionInfo dbInfo = DbVersionRegistry.getInstance().parseDbInfo(context, assetName);
        if (dbInfo == null || dbInfo.getDatabaseName() == null) {
            HCLog.d("HCDatabaseManager", "initDB, parse DB info failed. ");
            return;
        }
        this.dbHelper = DatabaseOpenManager.getDatabase(context, dbInfo);
        if (this.dbHelper == null) {
            HCLog.d("HCDatabaseManager", "initDB, open DB failed. ");
            return;
        }
        this.dbHelper.getWritableDb();
    }

    public void insert(ContentBatch contentBatch) {
        SQLiteDatabase sQLiteDatabase = null;
        try {
            HCLog.i("HCDatabaseManager", "insert begin, time is " + System.currentTimeMillis());
            // Validation runs before the transaction begins, so a rejected batch reaches the catch
            // with sQLiteDatabase still null and no transaction to end.
            DatabaseParamValidator.validateInsert(contentBatch);
            sQLiteDatabase = this.dbHelper.getWritableDb();
            sQLiteDatabase.beginTransaction();
            for (ContentValues contentValues : contentBatch.getRows()) {
                sQLiteDatabase.insert(contentBatch.getTable(), null, contentValues);
            }
            // Reached only after every row was attempted; without it the endTransaction below
            // rolls the whole batch back.
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            HCLog.w("HCDatabaseManager", "insert occurs exception! ");
        } catch (Throwable throwable) {
            if (sQLiteDatabase != null) {
                HCLog.i("HCDatabaseManager", "insert end, time is " + System.currentTimeMillis());
                sQLiteDatabase.endTransaction();
            }
            throw throwable;
        }
        // Both the normal and the Exception path arrive here; ending the transaction commits if it
        // was marked successful and rolls back otherwise.
        if (sQLiteDatabase != null) {
            HCLog.i("HCDatabaseManager", "insert end, time is " + System.currentTimeMillis());
            sQLiteDatabase.endTransaction();
        }
    }

    /**
     * Applies one UPDATE with the request's values, where clause and arguments inside its own
     * transaction, with the same commit-or-rollback handling as insert; the count of changed rows
     * is not returned.
     */
    public void update(DbRequest dbRequest) {
        SQLiteDatabase sQLiteDatabase = null;
        try {
            DatabaseParamValidator.validateUpdate(dbRequest);
            sQLiteDatabase = this.dbHelper.getWritableDb();
            sQLiteDatabase.beginTransaction();
            sQLiteDatabase.update(dbRequest.getTable(), dbRequest.getValues(), dbRequest.getWhereClause(), dbRequest.getSelectionArgs());
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            HCLog.w("HCDatabaseManager", "update occurs exception!");
        } catch (Throwable throwable) {
            if (sQLiteDatabase != null) {
                sQLiteDatabase.endTransaction();
            }
            throw throwable;
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.endTransaction();
        }
    }

    /**
     * Passes the descriptor's name, type and tags to SQLiteDatabase.delete as table, where clause
     * and where arguments, in that order, inside its own transaction.
     */
    public void delete(ItemDescriptor itemDescriptor) {
        SQLiteDatabase sQLiteDatabase = null;
        try {
            DatabaseParamValidator.validateDelete(itemDescriptor);
            sQLiteDatabase = this.dbHelper.getWritableDb();
            sQLiteDatabase.beginTransaction();
            sQLiteDatabase.delete(itemDescriptor.getName(), itemDescriptor.getType(), itemDescriptor.getTags());
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            HCLog.w("HCDatabaseManager", "delete occurs exception! ");
        } catch (Throwable throwable) {
            if (sQLiteDatabase != null) {
                sQLiteDatabase.endTransaction();
            }
            throw throwable;
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.endTransaction();
        }
    }

    /**
     * Same flow as insert, but rowId is overwritten for each row, so rows given ids 7, 8 and 9
     * return 9. It stays -1 for an empty batch or when validation fails; after a caught exception
     * it holds whatever the last completed insert returned, although that transaction is then
     * rolled back.
     */
    public long insertAndReturnRowId(ContentBatch contentBatch) {
        SQLiteDatabase sQLiteDatabase = null;
        long rowId = -1;
        try {
            HCLog.i("HCDatabaseManager", "insert begin, time is " + System.currentTimeMillis());
            DatabaseParamValidator.validateInsert(contentBatch);
            sQLiteDatabase = this.dbHelper.getWritableDb();
            sQLiteDatabase.beginTransaction();
            for (ContentValues contentValues : contentBatch.getRows()) {
                rowId = sQLiteDatabase.insert(contentBatch.getTable(), null, contentValues);
            }
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            HCLog.w("HCDatabaseManager", "insertAndReturnRowId occurs exception! ");
        } catch (Throwable throwable) {
            if (sQLiteDatabase != null) {
                HCLog.i("HCDatabaseManager", "insert end, time is " + System.currentTimeMillis());
                sQLiteDatabase.endTransaction();
            }
            throw throwable;
        }
        if (sQLiteDatabase != null) {
            HCLog.i("HCDatabaseManager", "insert end, time is " + System.currentTimeMillis());
            sQLiteDatabase.endTransaction();
        }
        return rowId;
    }

    /**
     * Runs the query on the readable database and copies each row into a ContentValues keyed by
     * column name. Every value is read with getString, so numbers come back as text and SQL NULL
     * as a null entry; callers convert types themselves.
     */
    public List<ContentValues> query2(QueryInfo queryInfo) {
        List<ContentValues> rows = new ArrayList<>();
        Cursor cursor = null;
        try {
            DatabaseParamValidator.validateQuery(queryInfo);
            cursor = this.dbHelper.getReadableDb().query(queryInfo.getTableName(), queryInfo.getColumns(), queryInfo.getSelection(), queryInfo.getSelectionArgs(), queryInfo.getGroupBy(), queryInfo.getHaving(), queryInfo.getOrderBy(), queryInfo.getLimit());
            while (cursor.moveToNext()) {
                ContentValues contentValues = new ContentValues();
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    contentValues.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(contentValues);
            }
        } catch (Exception e) {
            // Rows already copied before a failure stay in the returned list.
            HCLog.w("HCDatabaseManager", "query occurs exception! ");
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
        // The cursor is closed on the normal and Exception paths here, and in the Throwable branch
        // before rethrowing.
        if (cursor != null) {
            cursor.close();
        }
        return rows;
    }
}
