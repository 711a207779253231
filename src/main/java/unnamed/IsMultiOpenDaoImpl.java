/*
 * Room data-access class for is_multi_open_table, which stores one boolean flag per numeric id.
 * The id column is compared against the time arguments, so ids act as time values. insert adds or
 * replaces one row in a transaction. deleteBefore removes rows below a bound, and findInRange
 * reads at most 100 rows strictly inside a range, newest first.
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

import com.lormenia.portalapp.riskcontrol.entity.IsMultiOpenEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IsMultiOpenDaoImpl implements MultiOpenDao {
    /**
     * The one database that every adapter and statement here is bound to. Each write opens its own
     * transaction on it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<IsMultiOpenEntity> __insertionAdapterOfIsMultiOpenEntity;

    public final EntityDeletionOrUpdateAdapter<IsMultiOpenEntity> __deletionAdapterOfIsMultiOpenEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

    public IsMultiOpenDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row with an existing id is overwritten rather than making the
        // insert fail.
        this.__insertionAdapterOfIsMultiOpenEntity = new EntityInsertionAdapter<IsMultiOpenEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `is_multi_open_table` (`id`,`is_multi_open`) VALUES"
                        + " (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IsMultiOpenEntity value) {
                // A null id is bound as SQL NULL instead of being unboxed, which would throw.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // The flag is stored as 1 or 0. findInRange turns any non-zero value back into
                // true.
                final int _tmp = value.getIsMultiOpen() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
        this.__deletionAdapterOfIsMultiOpenEntity = new EntityDeletionOrUpdateAdapter<IsMultiOpenEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `is_multi_open_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IsMultiOpenEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // A single reusable statement. acquire hands it out and release returns it, so
        // deleteBefore must always release it.
        this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM is_multi_open_table WHERE id < ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final IsMultiOpenEntity isMultiOpenEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfIsMultiOpenEntity.insert(isMultiOpenEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBefore(final long time) {
        __db.assertNotSuspendingTransaction();
        // The bound is bound before the transaction opens. The statement is released in the
        // finally block even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBefore.release(_stmt);
        }
    }

    @Override
    public List<IsMultiOpenEntity> findInRange(final long startTime, final long endTime) {
        // Both bounds are exclusive. For example, startTime 100 and endTime 200 match ids 101 to
        // 199, ordered largest first, with at most 100 rows.
        final String _sql = "SELECT * FROM is_multi_open_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name. If a column is missing, this throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsMultiOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_open");
            final List<IsMultiOpenEntity> _result = new ArrayList<IsMultiOpenEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IsMultiOpenEntity _item;
                _item = new IsMultiOpenEntity();
                final Long _tmpId;
                // A NULL id comes back as a null Long rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final boolean _tmpIsMultiOpen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMultiOpen);
                _tmpIsMultiOpen = _tmp != 0;
                _item.setIsMultiOpen(_tmpIsMultiOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including when reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // The entity needs no type converters, so the list is empty.
        return Collections.emptyList();
    }
}
