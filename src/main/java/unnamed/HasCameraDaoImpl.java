/*
 * Reads and writes has_camera_table rows, each holding an id and a camera flag, through a
 * RoomDatabase. The constructor builds reusable statements for insert, delete by id and delete of
 * older rows. insert and deleteExpired run these statements inside a transaction that commits only
 * if the statement completes. queryCameraRange runs a pooled query and maps each cursor row to a
 * HasCameraEntity. The id column doubles as the time value that both the range query and the
 * expiry delete compare against.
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

import com.lormenia.portalapp.riskcontrol.entity.HasCameraEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HasCameraDaoImpl implements HasCameraDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<HasCameraEntity> __insertionAdapterOfHasCameraEntity;

    public final EntityDeletionOrUpdateAdapter<HasCameraEntity> __deletionAdapterOfHasCameraEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

    public HasCameraDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHasCameraEntity = new EntityInsertionAdapter<HasCameraEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row whose id already exists overwrite the stored one instead
                // of failing.
                return "INSERT OR REPLACE INTO `has_camera_table` (`id`,`has_camera`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HasCameraEntity value) {
                // A missing id is bound as NULL rather than unboxed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // The flag is stored as an integer, 1 for true and 0 for false.
                final int _tmp = value.getHasCamera() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
        this.__deletionAdapterOfHasCameraEntity = new EntityDeletionOrUpdateAdapter<HasCameraEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `has_camera_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HasCameraEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM has_camera_table WHERE id < ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final HasCameraEntity systemModelEntity) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful must come before endTransaction to commit; if the insert
        // throws, endTransaction runs without it and the change is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHasCameraEntity.insert(systemModelEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<HasCameraEntity> queryCameraRange(long startTime, long endTime) {
        // Both bounds are exclusive and only the 100 highest ids come back: startTime 1000 and
        // endTime 2000 return ids 1001 to 1999, largest first.
        final String _sql = "SELECT * FROM has_camera_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
        // The pooled query is released in the finally block below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfhasCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "has_camera");
            final List<HasCameraEntity> _result = new ArrayList<HasCameraEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HasCameraEntity _item;
                _item = new HasCameraEntity();
                final Long _tmpId;
                // A NULL id is kept as a null Long.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final boolean _tmphasCamera;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfhasCamera);
                // Any non-zero value reads back as true, matching the 1 or 0 written on insert.
                _tmphasCamera = _tmp != 0;
                _item.setHasCamera(_tmphasCamera);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteExpired(long time) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired per call and handed back in finally, so later calls
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
            // Only rows with id strictly below time are removed: deleteExpired(5000) keeps the row
            // with id 5000.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOlder.release(_stmt);
        }
    }

    // The list is empty because both columns map to Long and boolean directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
