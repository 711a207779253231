/*
 * Room data access for system_version_table, whose rows hold an id and a system_version string.
 * The constructor prepares three statements against the given database: an insert-or-replace
 * adapter, a delete-by-id adapter and a shared statement that deletes ids below a bound. insert
 * and deleteExpired each run inside their own transaction, while getRecent reads the newest rows
 * ordered by descending id. Each of these three methods first asserts that it is not running
 * inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormenia.portalapp.riskcontrol.entity.SystemVersionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemVersionDaoImpl implements SystemVersionDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SystemVersionEntity> __insertionAdapterOfSystemVersionEntity;

    public final EntityDeletionOrUpdateAdapter<SystemVersionEntity> __deletionAdapterOfSystemVersionEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

    public SystemVersionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE means an entity whose id already exists overwrites that row instead of
        // failing.
        this.__insertionAdapterOfSystemVersionEntity = new EntityInsertionAdapter<SystemVersionEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `system_version_table` (`id`,`system_version`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SystemVersionEntity value) {
                // getId is a boxed Long, so it is checked for null first. A null id is bound as
                // SQL NULL instead of failing on unboxing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSystemVersion() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSystemVersion());
                }
            }
        };
        this.__deletionAdapterOfSystemVersionEntity = new EntityDeletionOrUpdateAdapter<SystemVersionEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `system_version_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SystemVersionEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // SharedSQLiteStatement lets repeated deleteExpired calls reuse one compiled statement;
        // acquire and release mark the start and end of each use.
        this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM system_version_table WHERE id < ?";
            }
        };
    }

    @Override
    public void insert(SystemVersionEntity systemVersionEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSystemVersionEntity.insert(systemVersionEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteExpired(long timestamp) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Calling release in finally returns the statement for reuse even when the delete
            // throws.
            __preparedStmtOfDeleteOlder.release(_stmt);
        }
    }

    @Override
    public List<SystemVersionEntity> getRecent(int count) {
        // LIMIT takes count as its bound. With ids 1 to 5, getRecent(3) returns ids 5, 4 and 3 in
        // that order.
        final String _sql = "SELECT * FROM system_version_table ORDER BY id DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied first, so rows are read straight from it while it stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. The lookup throws if
            // either column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "system_version");
            final List<SystemVersionEntity> _result = new ArrayList<SystemVersionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SystemVersionEntity _item;
                _item = new SystemVersionEntity();
                final Long _tmpId;
                // A NULL id or version is kept as null on the entity rather than read as 0 or an
                // empty string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSystemVersion;
                if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
                    _tmpSystemVersion = null;
                } else {
                    _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
                }
                _item.setSystemVersion(_tmpSystemVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query is released back to Room on every exit, including
            // exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    // No TypeConverters are needed because both columns map directly to SQLite types.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
