/*
 * Stores and reads device sensor records in the Room table device_sensor_info_table, whose rows
 * hold an id and a sensor_info text. The constructor binds three reusable statements to the given
 * database: an insert-or-replace, a delete by id and a delete of all rows below an id. insert and
 * deleteExpired run their writes inside a transaction, and getRecentSensorInfo reads the highest
 * ids first, mapping each cursor row to a new entity. Each of these three methods first asserts it
 * is not inside a suspending transaction.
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

import com.lormenia.portalapp.riskcontrol.entity.DeviceSensorInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceSensorDao2 implements DeviceSensorDao {
    public final RoomDatabase __db;

    /**
     * INSERT OR REPLACE means that inserting an entity whose id already exists overwrites that row
     * instead of failing.
     */
    public final EntityInsertionAdapter<DeviceSensorInfoEntity> __insertionAdapterOfDeviceSensorInfoEntity;

    public final EntityDeletionOrUpdateAdapter<DeviceSensorInfoEntity> __deletionAdapterOfDeviceSensorInfoEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOld;

    public DeviceSensorDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceSensorInfoEntity = new EntityInsertionAdapter<DeviceSensorInfoEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `device_sensor_info_table` (`id`,`sensor_info`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceSensorInfoEntity value) {
                // Null fields are bound as SQL NULL, so every placeholder is filled before the
                // statement runs.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSensorInfo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSensorInfo());
                }
            }
        };
        this.__deletionAdapterOfDeviceSensorInfoEntity = new EntityDeletionOrUpdateAdapter<DeviceSensorInfoEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `device_sensor_info_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceSensorInfoEntity value) {
                // A null id binds NULL, and id = NULL matches no row in SQL, so such a delete
                // removes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict: with argument 100, rows 1 to 99 are deleted and row
                // 100 is kept.
                String _query = "DELETE FROM device_sensor_info_table WHERE id < ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final DeviceSensorInfoEntity sensorInfoModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDeviceSensorInfoEntity.insert(sensorInfoModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteExpired(final long idStart) {
        __db.assertNotSuspendingTransaction();
        // The pooled statement is acquired before the transaction and released in finally, so it
        // goes back to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idStart);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOld.release(_stmt);
        }
    }

    @Override
    public List<DeviceSensorInfoEntity> getRecentSensorInfo(final int max) {
        // Highest ids come first and LIMIT caps the count; with ids 1 to 8 and max 3, the result
        // is 8, 7, 6.
        final String _sql = "SELECT * FROM device_sensor_info_table ORDER BY id DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, max);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once before the loop, and a missing column throws
            // rather than reading a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSensorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_info");
            final List<DeviceSensorInfoEntity> _result = new ArrayList<DeviceSensorInfoEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DeviceSensorInfoEntity _item;
                _item = new DeviceSensorInfoEntity();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSensorInfo;
                if (_cursor.isNull(_cursorIndexOfSensorInfo)) {
                    _tmpSensorInfo = null;
                } else {
                    _tmpSensorInfo = _cursor.getString(_cursorIndexOfSensorInfo);
                }
                _item.setSensorInfo(_tmpSensorInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed because both columns map to a Long and a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
