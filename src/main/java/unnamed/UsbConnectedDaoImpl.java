/*
 * Implements UsbConnectedDao on Room's runtime. Rows are written through a cached insertion
 * adapter, read by a bound query that is mapped column by column, and pruned through a shared
 * delete statement. Every method first asserts it is not inside a suspending transaction. Both
 * write paths run in a transaction that is marked successful only if the statement completes.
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

import com.lormenia.portalapp.riskcontrol.entity.IsUsbConnectedEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UsbConnectedDao on is_usb_connected_table, in the form Room's annotation processor generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsbConnectedDaoImpl implements UsbConnectedDao {
    public final RoomDatabase __db;

    // Compiles its INSERT OR REPLACE once and reuses it for every insert.
    public final EntityInsertionAdapter<IsUsbConnectedEntity> __insertionAdapter;

    public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    public UsbConnectedDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<IsUsbConnectedEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `is_usb_connected_table` (`id`,`is_usb_connected`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IsUsbConnectedEntity value) {
                // A null id is bound as SQL NULL rather than passed to bindLong, where unboxing it
                // would throw.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // The boolean is stored as 1 or 0, and queryBetween reads any non-zero value back
                // as true.
                stmt.bindLong(2, value.getIsUsbConnected() ? 1 : 0);
            }
        };
        // One compiled DELETE shared across calls: acquire hands it out, and release returns it
        // for reuse.
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM is_usb_connected_table WHERE id < ?";
            }
        };
    }

    @Override
    public void insert(final IsUsbConnectedEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(entity);
            // Without this call, endTransaction rolls the insert back, for example when the
            // adapter throws.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Both bounds are exclusive; newest rows first, at most 100.
    @Override
    public List<IsUsbConnectedEntity> queryBetween(long leftTime, long rightTime) {
        final String _sql = "SELECT * FROM is_usb_connected_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
        // A pooled query object sized for the two bound arguments; it is released in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, leftTime);
        _statement.bindLong(2, rightTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so a missing column throws instead of being read at a
            // wrong index.
            final int _cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cIsUsbConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_usb_connected");
            // Presized to the cursor's row count, which the LIMIT caps at 100.
            final List<IsUsbConnectedEntity> _result = new ArrayList<IsUsbConnectedEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IsUsbConnectedEntity _item = new IsUsbConnectedEntity();
                _item.setId(_cursor.isNull(_cId) ? null : _cursor.getLong(_cId));
                _item.setIsUsbConnected(_cursor.getInt(_cIsUsbConnected) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteBefore(final long expiredTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        _stmt.bindLong(1, expiredTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released even when the delete throws, so the shared statement can be handed out
            // again.
            __preparedStmtOfDeleteExpired.release(_stmt);
        }
    }

    // The entity needs no type converters, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
