/*
 * Stores and reads accelerometer samples in accelerometer_table through Room: insert writes one
 * entity, queryInRange reads samples whose id lies between two time values, and deleteExpired
 * removes those below a cutoff. Each write runs in its own transaction on the shared RoomDatabase.
 * The two write statements are prepared once in the constructor and reused on every call.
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

import com.lormenia.portalapp.riskcontrol.entity.AccelerometerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AccelerometerDao on accelerometer_table, in the form Room's annotation processor generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccelerometerDaoImpl implements AccelerometerDao {
    public final RoomDatabase __db;

    // Binds an entity to the INSERT OR REPLACE statement, so a row with an existing id is replaced
    // rather than rejected.
    public final EntityInsertionAdapter<AccelerometerEntity> __insertionAdapter;

    // One compiled DELETE kept for reuse; each acquire must be paired with a release.
    public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    public AccelerometerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<AccelerometerEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `accelerometer_table` (`id`,`accelerometer_x`,`accelerometer_y`,`accelerometer_z`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccelerometerEntity value) {
                // The id is a boxed Long; a null id is bound as SQL NULL at position 1 instead of
                // being unboxed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Positions 2 to 4 follow the column order of the INSERT: x, y, z.
                stmt.bindDouble(2, value.getAccelerometerX());
                stmt.bindDouble(3, value.getAccelerometerY());
                stmt.bindDouble(4, value.getAccelerometerZ());
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM accelerometer_table WHERE id < ?";
            }
        };
    }

    @Override
    public void insert(final AccelerometerEntity entity) {
        // Room's guard against this blocking call running inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Both bounds are exclusive; newest rows first, at most 100.
    @Override
    public List<AccelerometerEntity> queryInRange(long leftTime, long rightTime) {
        // Ids are compared with the time arguments: queryInRange(10, 20) returns ids 11 through
        // 19.
        final String _sql = "SELECT * FROM accelerometer_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
        // Taken from Room's shared pool with two argument slots and released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, leftTime);
        _statement.bindLong(2, rightTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop; a missing column throws here.
            final int _cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cAccelerometerX = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometer_x");
            final int _cAccelerometerY = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometer_y");
            final int _cAccelerometerZ = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometer_z");
            final List<AccelerometerEntity> _result = new ArrayList<AccelerometerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccelerometerEntity _item = new AccelerometerEntity();
                // Checks for NULL first so that a null id maps back to a null Long, not 0.
                _item.setId(_cursor.isNull(_cId) ? null : _cursor.getLong(_cId));
                _item.setAccelerometerX(_cursor.getDouble(_cAccelerometerX));
                _item.setAccelerometerY(_cursor.getDouble(_cAccelerometerY));
                _item.setAccelerometerZ(_cursor.getDouble(_cAccelerometerZ));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteExpired(final long expiredTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        // The cutoff is exclusive: deleteExpired(1000) removes id 999 and lower and keeps id 1000.
        _stmt.bindLong(1, expiredTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, so the next call can reuse the statement.
            __preparedStmtOfDeleteExpired.release(_stmt);
        }
    }

    // Room's list of type converters this DAO needs; it is empty because every column maps to a
    // long or a double.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
