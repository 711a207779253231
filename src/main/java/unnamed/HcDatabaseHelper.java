package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * database helper class
 *
 */
public class HcDatabaseHelper extends SQLiteOpenHelper {
    /**
     * This is the target schema. onCreate builds it, and onUpgrade compares the stored schema
     * against it.
     */
    public DbVersionInfo versionInfo;

    /**
     * These handles are set on first successful use and then reused.
     */
    public SQLiteDatabase readableDb;

    public SQLiteDatabase writableDb;

    /**
     * constructor
     *
     * @param context  context
     * @param versinInfo version information
     */
    public HcDatabaseHelper(Context context, DbVersionInfo versinInfo) throws IOException {
        // One object supplies both the file name and the schema version. SQLiteOpenHelper compares
        // that version to decide between onCreate and onUpgrade.
        super(context, versinInfo.getDbName(), null, versinInfo.getVersion());
        versionInfo = versinInfo;
    }

    /**
     * update database
     *
     * @param db          db
     * @param tableModel model
     */
    public final void addColumn(SQLiteDatabase db, TableModel tableModel) {
        HCLog.i("HCDatabaseHelper", "addColumn");

        StringBuffer sb;
        List<ColumnInfo2> fields = tableModel.getFields();
        // SQLite adds only one column per ALTER TABLE, so each field needs its own statement.
        // Names, types and constraints are pasted into the SQL as they are.
        for (ColumnInfo2 col : fields) {
            sb = new StringBuffer();
            sb.append("ALTER TABLE ").append(tableModel.getName());
            sb.append(" ADD COLUMN ").append(col.getName());
            sb.append(" ").append(col.getType());
            sb.append(" ").append(col.getConstraint());
            db.execSQL(sb.toString());
        }
    }

    /**
     * When creating a data, add database version number table
     *
     * @param db          db
     * @param versionInfo version information
     */
    public final void insertDbVersion(SQLiteDatabase db, DbVersionInfo versionInfo) {
        HCLog.i("HCDatabaseHelper", "addDbVerTableData");

        if (versionInfo == null) {
            return;
        }

        ContentValues cv = new ContentValues();
        cv.put("version", versionInfo.getVersion());
        cv.put("desc", versionInfo.getDesc());
        // DBVER is written once here. Later, updateDbVersion overwrites it rather than adding
        // rows.
        db.insert("DBVER", null, cv);
    }

    /**
     * create data table
     *
     * @param db          db
     * @param tableModel model
     */
    public final void createTable(SQLiteDatabase db, TableModel tableModel) {
        HCLog.i("HCDatabaseHelper", "addTable");

        // With an empty field list, the closing ");" is never added, so execSQL fails.
        StringBuffer sb = new StringBuffer();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append(tableModel.getName());
        sb.append(" ( ");

        List<ColumnInfo2> con = tableModel.getFields();
        int length = con.size();
        ColumnInfo2 column;
        for (int i = 0; i < length; ++i) {
            column = con.get(i);
            sb.append(column.getName());
            sb.append(" ");
            sb.append(column.getType());
            sb.append(" ");
            sb.append(column.getConstraint());

            // For fields "id INTEGER PRIMARY KEY" and "name TEXT" with an empty constraint, this
            // builds "CREATE TABLE IF NOT EXISTS T ( id INTEGER PRIMARY KEY, name TEXT  );".
            if (i != length - 1) {
                sb.append(", ");
            } else {
                sb.append(");");
            }
        }
        db.execSQL(sb.toString());
    }

    /**
     * create all data table
     *
     * @param db          db
     * @param versionInfo version information
     */
    public final void createTables(SQLiteDatabase db, DbVersionInfo versionInfo) {
        if (versionInfo == null) {
            return;
        }
        HCLog.i("HCDatabaseHelper", "addTables, start time is " + System.currentTimeMillis());

        Collection<TableModel> tables = versionInfo.getTables();
        for (TableModel tbl : tables) {
            createTable(db, tbl);
        }
        HCLog.i("HCDatabaseHelper", "addTables, end time is " + System.currentTimeMillis());
    }

    /**
     * compare database table, And give the distinct table structure
     *
     * @param db local sqliteDB
     * @param oldVersion old version information
     * @param newVersion new version information
     */
    public void compareAndUpdateDatabase(SQLiteDatabase db, DbVersionInfo oldVersion, DbVersionInfo newVersion) {
        HCLog.i("HCDatabaseHelper", "compareAndUpdateDatabase, start compare database, time is " + System.currentTimeMillis());
        List<TableModel> listAddTable = new ArrayList<>();
        List<TableModel> listUpdateTable = new ArrayList<>();
        // Removed tables are found from the full old and new lists, before any change is applied.
        List<TableModel> listDeleteTable = findRemovedTables(oldVersion, newVersion);

        collectTableChanges(oldVersion, newVersion, listAddTable, listUpdateTable);
        HCLog.i("HCDatabaseHelper", "compareAndUpdateDatabase, end compare database, time is " + System.currentTimeMillis());
        HCLog.i("HCDatabaseHelper",
                "compareAndUpdateDatabase, listAddTable size is " + listAddTable.size() + " ,listUpdateTable size is " + listUpdateTable.size() + " ,listDeleteTable size is " + listDeleteTable.size());

        // The version row is written last, after every statement has run. When this is called from
        // onUpgrade, SQLiteOpenHelper's transaction rolls everything back if a statement throws.
        for (TableModel tMod : listAddTable) {
            createTable(db, tMod);
        }

        for (TableModel tMod : listDeleteTable) {
            dropTable(db, tMod);
        }

        // Columns are only ever added. Dropped columns and changed types in the new model are not
        // applied.
        for (TableModel tMod : listUpdateTable) {
            addColumn(db, tMod);
        }

        updateDbVersion(db, newVersion);
    }

    /**
     * delete table
     *
     * @param db          db
     * @param tableModel table model
     */
    public final void dropTable(SQLiteDatabase db, TableModel tableModel) {
        HCLog.i("HCDatabaseHelper", "deleteTable");
        StringBuffer sb = new StringBuffer();

        // There is no IF EXISTS, so a table missing from the file makes this throw.
        sb.append("DROP TABLE ").append(tableModel.getName());
        db.execSQL(sb.toString());
    }

    /**
     * collect database table changes
     *
     * @param oldVersion old version information
     * @param newVersion new version information
     * @param listAddTable add list
     * @param listUpdateTable update list
     */
    public final void collectTableChanges(DbVersionInfo oldVersion, DbVersionInfo newVersion,
        List<TableModel> listAddTable, List<TableModel> listUpdateTable) {
        // Tables are matched by name only. New names go to listAddTable. Matched tables with new
        // columns go to listUpdateTable.
        for (TableModel newTable : newVersion.getTables()) {
            boolean hasSameTable = false;
            for (TableModel oldTable : oldVersion.getTables()) {
                if (!newTable.getName().equals(oldTable.getName())) {
                    continue;
                }

                hasSameTable = true;
                // A fresh model holds only the new columns, so newTable's own field list is left
                // untouched.
                TableModel addTable = new TableModel();
                addTable.setName(newTable.getName());

                List<ColumnInfo2> fieldList = new ArrayList<>();
                for (ColumnInfo2 newColumn : newTable.getFields()) {
                    boolean hasSameColumn = false;
                    for (ColumnInfo2 oldColumn : oldTable.getFields()) {
                        // Columns are matched by name alone, so a type change is not seen as a
                        // difference.
                        if (oldColumn.getName().equals(newColumn.getName())) {
                            hasSameColumn = true;
                        }
                    }

                    if (!hasSameColumn) {
                        fieldList.add(newColumn);
                    }
                }

                // Tables with no new columns are not listed for update.
                if (fieldList.size() > 0) {
                    addTable.setFields(fieldList);
                    listUpdateTable.add(addTable);
                }
            }

            if (!hasSameTable) {
                listAddTable.add(newTable);
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // First create database，Does not require verification and data migration
        HCLog.e("HCDatabaseHelper", "onCreate");
        createTables(db, versionInfo);
        insertDbVersion(db, versionInfo);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        HCLog.e("HCDatabaseHelper", "onUpgrade oldVersion = " + oldVersion + " ,newVersion = " + newVersion);

        if (oldVersion >= newVersion) {
            // Only upgrade when the new version is greater than the old version
            return;
        }
        // The old schema is found through the desc stored for the old version number.
        DbVersionInfo oldVersionInfo = queryDbVersion(db, oldVersion);

        if (null == oldVersionInfo) {
            // No stored version information, create any tables that are missing
            createTables(db, versionInfo);
            insertDbVersion(db, versionInfo);
            return;
        }
        compareAndUpdateDatabase(db, oldVersionInfo, versionInfo);
    }

    /**
     * get readable database
     *
     * @return readable SqliteDB
     */
    public SQLiteDatabase getReadableDb() {
        // If opening fails, this returns null, or any handle cached earlier. Callers must allow
        // for null.
        try {
            if (null == readableDb) {
                readableDb = super.getReadableDatabase();
            }
        } catch (SQLiteException e) {
            HCLog.e("HCDatabaseHelper", "getReadableDB error");
        }

        return readableDb;
    }

    /**
     * get writable database
     *
     * @return writable SqliteDB
     */
    public SQLiteDatabase getWritableDb() {
        try {
            if (null == writableDb) {
                writableDb = super.getWritableDatabase();
            }
        } catch (SQLiteException e) {
            HCLog.e("HCDatabaseHelper", "getWritableDB error");
        }

        return writableDb;
    }

    /**
     * find remove table
     *
     * @param oldVersionInfo oldVersionInfo
     * @param versionInfo versionInfo
     * @return List<TableModel> deleteTblLi
     */
    public final List<TableModel> findRemovedTables(DbVersionInfo oldVersionInfo, DbVersionInfo versionInfo) {
        List<TableModel> deleteTblLi = new ArrayList<>();

        for (TableModel oldTbl : oldVersionInfo.getTables()) {
            boolean needDeleteLi = true;

            for (TableModel newTbl : versionInfo.getTables()) {
                // An old table is dropped only if no new table has the same name.
                if (newTbl.getName().equals(oldTbl.getName())) {
                    needDeleteLi = false;
                }
            }

            if (needDeleteLi) {
                deleteTblLi.add(oldTbl);
            }
        }

        return deleteTblLi;
    }

    /**
     * Get the version information of the current database from the database
     *
     * @param db          db
     * @param oldVersion when old database version
     * @return DbVersionInfo dbinfo
     */
    public final DbVersionInfo queryDbVersion(SQLiteDatabase db, int oldVersion) {
        HCLog.i("HCDatabaseHelper", "queryDatabaseInDbVer");
        Cursor cursor = null;
        DbVersionInfo info = null;
        String[] strings = new String[]{"desc"};

        StringBuffer whereClauseBuffer = new StringBuffer();
        whereClauseBuffer.append("version").append("=?");
        String[] whereArgs = new String[1];
        whereArgs[0] = String.valueOf(oldVersion);
        try {
            cursor = db
                    .query("DBVER", strings, whereClauseBuffer.toString(),
                            whereArgs, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                // Now only take the description value
                String value = cursor.getString(0);
                // desc is the key into DbVersionRegistry. The returned object also receives the
                // stored desc.
                info = DbVersionRegistry.getInstance().getVersionInfo(value);
                if (null != info) {
                    info.setDesc(value);
                }
            }
        } catch (Exception ex) {
            HCLog.e("HCDatabaseHelper", "queryDatabase failed.");
        } finally {
            CloseUtils.closeQuietly(cursor);
        }

        return info;
    }

    /**
     * update new database version number together with desc
     *
     * @param db          db
     * @param versionInfo version information
     */
    public final void updateDbVersion(SQLiteDatabase db, DbVersionInfo versionInfo) {
        HCLog.i("HCDatabaseHelper", "updateDbVerTableData");

        if (versionInfo == null) {
            return;
        }

        ContentValues cv = new ContentValues();
        cv.put("version", versionInfo.getVersion());
        cv.put("desc", versionInfo.getDesc());
        // With no where clause, every DBVER row is overwritten with the new version and desc.
        db.update("DBVER", cv, null, null);
    }

}
