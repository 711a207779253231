/*
 * Stores and reads rows of system_model_table through Room. An insert replaces any row with the
 * same id, a read returns the newest rows by id, and a delete drops rows whose id is below a
 * cut-off. Writes run inside a database transaction, and each acquired query or shared statement
 * is released in a finally block so Room can reuse it.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormenia.portalapp.riskcontrol.entity.SystemModelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SystemModelDao on system_model_table, in the form Room's annotation processor generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemModelDaoImpl implements SystemModelDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SystemModelEntity> __insertionAdapter;

    // One compiled DELETE is reused across calls, so each acquire must be paired with a release.
    public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    public SystemModelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<SystemModelEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: inserting an id that already exists overwrites that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `system_model_table` (`id`,`system_model`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SystemModelEntity value) {
                // Binding indices are 1-based and follow the column list in the query; a null id
                // is bound as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSystemModel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSystemModel());
                }
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM system_model_table WHERE id < ?";
            }
        };
    }

    @Override
    public void insert(final SystemModelEntity entity) {
        // Room throws here if this is called from inside a suspending transaction. The explicit
        // transaction makes the insert atomic, and endTransaction in finally rolls back unless the
        // transaction was marked successful.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The count newest rows, highest id first.
    @Override
    public List<SystemModelEntity> getLatest(int count) {
        final String _sql = "SELECT * FROM system_model_table ORDER BY id DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // count goes into LIMIT. In SQLite a negative limit means no limit, and 0 returns an empty
        // list.
        _statement.bindLong(1, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop; a missing column throws
            // instead of reading the wrong one.
            final int _cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cSystemModel = CursorUtil.getColumnIndexOrThrow(_cursor, "system_model");
            final List<SystemModelEntity> _result = new ArrayList<SystemModelEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SystemModelEntity _item = new SystemModelEntity();
                // NULL columns become null fields, not 0 or an empty string.
                _item.setId(_cursor.isNull(_cId) ? null : _cursor.getLong(_cId));
                _item.setSystemModel(_cursor.isNull(_cSystemModel) ? null : _cursor.getString(_cSystemModel));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteExpired(final long expiredTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        // Only rows with id strictly less than expiredTime are deleted: with expiredTime 1000, id
        // 999 goes and id 1000 stays.
        _stmt.bindLong(1, expiredTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteExpired.release(_stmt);
        }
    }

    // No type converters are needed, since both columns are a plain long and text.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
