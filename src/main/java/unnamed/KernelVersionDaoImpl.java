/*
 * Stores KernelVersionEntity rows in kernel_version_table through a RoomDatabase. The constructor
 * prepares the SQL holders once: an insertion adapter used by insert, a delete-by-id adapter, and
 * a shared statement used by deleteOlderThan, while getLatest builds its query on each call. Both
 * write methods run inside a transaction that commits only if the statement completes. insert,
 * deleteOlderThan and getLatest each assert they are not inside a suspending transaction, and
 * pooled statements and cursors are released in finally blocks even when a query throws.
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

import com.lormenia.portalapp.riskcontrol.entity.KernelVersionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KernelVersionDaoImpl implements KernelVersionDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<KernelVersionEntity> __insertionAdapterOfKernelVersionEntity;

    public final EntityDeletionOrUpdateAdapter<KernelVersionEntity> __deletionAdapterOfKernelVersionEntity;


    public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

    public KernelVersionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKernelVersionEntity = new EntityInsertionAdapter<KernelVersionEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes this an upsert: a row that conflicts on a key is
                // replaced rather than causing a constraint error.
                return "INSERT OR REPLACE INTO `kernel_version_table` (`id`,`kernel_version`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final KernelVersionEntity entity) {
                // Parameter 1 is id and 2 is kernel_version, matching the column list above; null
                // fields are bound as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getKernelVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKernelVersion());
                }
            }
        };
        this.__deletionAdapterOfKernelVersionEntity = new EntityDeletionOrUpdateAdapter<KernelVersionEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `kernel_version_table` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final KernelVersionEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        // Reused across calls; each acquire must be matched by the release in the finally block of
        // deleteOlderThan.
        this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM kernel_version_table WHERE id < ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final KernelVersionEntity value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKernelVersionEntity.insert(value);
            // Marks the transaction for commit; if insert throws, endTransaction runs without it
            // and the insert is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOlderThan(final long limit) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
        int _argIndex = 1;
        // Deletes rows whose id is strictly below the limit: with limit 10, id 9 is removed and id
        // 10 stays.
        _stmt.bindLong(_argIndex, limit);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOlder.release(_stmt);
        }
    }

    @Override
    public List<KernelVersionEntity> getLatest(final int n) {
        // Newest first by id: with ids 1 to 5 and n = 3, the list holds ids 5, 4 and 3; n = 0
        // yields an empty list.
        final String _sql = "SELECT * FROM kernel_version_table ORDER BY id DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the result lacks either column, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKernelVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "kernel_version");
            final List<KernelVersionEntity> _result = new ArrayList<KernelVersionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KernelVersionEntity _item;
                _item = new KernelVersionEntity();
                final Long _tmpId;
                // A NULL column becomes null in the entity rather than 0 or an empty string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpKernelVersion;
                if (_cursor.isNull(_cursorIndexOfKernelVersion)) {
                    _tmpKernelVersion = null;
                } else {
                    _tmpKernelVersion = _cursor.getString(_cursorIndexOfKernelVersion);
                }
                _item.setKernelVersion(_tmpKernelVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since both columns are read as Long and String.
        return Collections.emptyList();
    }
}
