/*
 * Implements DeviceBrandDao on Room, storing device brand rows in device_brand_table, deleting
 * rows whose id is below a given bound, and reading the rows with the highest ids. The constructor
 * compiles reusable statement objects against the given database once. insert and deleteExpired
 * each run their write inside a transaction of their own, and getLatest maps each cursor row back
 * into a DeviceBrandEntity.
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

import com.lormenia.portalapp.riskcontrol.entity.DeviceBrandEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceBrandDao2 implements DeviceBrandDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<DeviceBrandEntity> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<DeviceBrandEntity> deleteOrUpdateAdapter;

    public final SharedSQLiteStatement deleteOlderStatement;

    public DeviceBrandDao2(RoomDatabase database) {
        this.database = database;
        // Uses INSERT OR REPLACE, so an entity whose id matches an existing row overwrites that
        // row instead of failing; a null id or brand is bound as SQL NULL.
        this.insertAdapter = new EntityInsertionAdapter<DeviceBrandEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `device_brand_table` (`id`,`device_brand`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceBrandEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }

                if (entity.getDeviceBrand() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceBrand());
                }
            }
        };
        // Binds only the id, so any row matching that id is removed whatever its brand value.
        this.deleteOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<DeviceBrandEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `device_brand_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceBrandEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        // SharedSQLiteStatement compiles this statement once and hands it out through acquire;
        // every acquire must be paired with release.
        this.deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_brand_table WHERE id < ?";
            }
        };
    }

    @Override
    public void insert(DeviceBrandEntity deviceBrand) {
        // Room throws here if the call happens while a suspending (coroutine) transaction is
        // active, so that blocking work does not run inside one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(deviceBrand);
            // Marking the transaction successful before endTransaction is what commits it; if
            // insert throws, this is skipped and endTransaction rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteExpired(long timestamp) {
        this.database.assertNotSuspendingTransaction();
        // The bound is compared against id, not any time column: for example, deleteExpired(100)
        // removes ids 1 to 99 and keeps 100.
        SupportSQLiteStatement stmt = this.deleteOlderStatement.acquire();
        stmt.bindLong(1, timestamp);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally so the shared statement is returned even when the delete or the
            // commit throws.
            this.deleteOlderStatement.release(stmt);
        }
    }

    @Override
    public List<DeviceBrandEntity> getLatest(int num) {
        String _sql = "SELECT * FROM device_brand_table ORDER BY id DESC LIMIT ?";
        // Acquires a pooled query with one argument slot; it goes back to the pool in the finally
        // block below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Rows come newest id first: getLatest(3) over ids 1 to 5 returns 5, 4, 3. In SQLite a
        // negative LIMIT means no limit.
        _statement.bindLong(_argIndex, num);
        this.database.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the cursor, and the null means no cancellation
        // signal is attached.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up once by name and throw if the table lacks either
            // column.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDeviceBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "device_brand");
            List<DeviceBrandEntity> _result = new ArrayList<DeviceBrandEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeviceBrandEntity _item = new DeviceBrandEntity();
                final Long _tmpId;
                // A NULL id becomes a null Long rather than the primitive value getLong would
                // return.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpDeviceBrand;
                if (_cursor.isNull(_cursorIndexOfDeviceBrand)) {
                    _tmpDeviceBrand = null;
                } else {
                    _tmpDeviceBrand = _cursor.getString(_cursorIndexOfDeviceBrand);
                }
                _item.setDeviceBrand(_tmpDeviceBrand);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that this DAO needs no type converters, returning an empty, immutable list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
