/*
 * Room data-access code for a table that records, per id, whether USB debugging was enabled, with
 * the flag stored as an integer. Saves replace any row with the same id. Range reads return up to
 * 100 rows between two exclusive id bounds, newest id first, and deleteOlderThan drops rows below
 * a bound. The bounds are named as times but are compared against id. Writes each run in their own
 * transaction, and pooled statements and queries are released in finally blocks.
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

import com.lormenia.portalapp.riskcontrol.entity.IsUsbDebugEnabledEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IsUsbDebugDao implements IsUsbDebugDaoApi {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<IsUsbDebugEnabledEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<IsUsbDebugEnabledEntity> deletionAdapter;
    /**
     * Compiled once and shared across calls; acquire and release must pair on every use.
     */
    public final SharedSQLiteStatement deleteOlderStatement;

    public IsUsbDebugDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<IsUsbDebugEnabledEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IsUsbDebugEnabledEntity entity) {
                // A boxed id that is null binds NULL; calling bindLong would fail unboxing it.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // The boolean is stored as integer 1 for true and 0 for false.
                statement.bindLong(2, (long) (entity.getIsUsbDebugEnabled() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // A row whose id already exists is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `is_usb_debug_enabled_table` (`id`,`is_usb_debug_enabled`) VALUES (?,?)";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<IsUsbDebugEnabledEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IsUsbDebugEnabledEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `is_usb_debug_enabled_table` WHERE `id` = ?";
            }
        };
        deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Strictly less than: with bound 500, id 499 goes and id 500 stays.
                return "DELETE FROM is_usb_debug_enabled_table WHERE id < ?";
            }
        };
    }

    /**
     * Returns an empty list because the columns are a Long and an integer flag, which need no type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteOlderThan(long endTime) {
        // Room's guard against calling this blocking method inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteOlderStatement.acquire();
        statement.bindLong(1, endTime);
        // The transaction covers only the delete; without setTransactionSuccessful, endTransaction
        // rolls the delete back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Returned in finally so a failed delete does not leave the shared statement held.
            deleteOlderStatement.release(statement);
        }
    }

    @Override
    public List<IsUsbDebugEnabledEntity> queryEntitiesInRange(long startTime, long endTime) {
        // Exclusive bounds and newest first: bounds 100 and 105 give ids 104 to 101, never more
        // than 100 rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM is_usb_debug_enabled_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100",
                2);
        query.bindLong(1, startTime);
        query.bindLong(2, endTime);
        database.assertNotSuspendingTransaction();
        // No in-memory copy of the cursor and no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<IsUsbDebugEnabledEntity> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_usb_debug_enabled");
            // Capacity comes from the cursor count, which LIMIT caps at 100.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                IsUsbDebugEnabledEntity entity = new IsUsbDebugEnabledEntity();
                // A NULL id stays null instead of becoming 0.
                entity.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                // Any non-zero stored value reads back as true, not just 1.
                entity.setIsUsbDebugEnabled(cursor.getInt(enabledIndex) != 0);
                list.add(entity);
            }
        } finally {
            // The cursor is closed and the query returned to its pool on both normal exit and
            // error.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void insertEntity(IsUsbDebugEnabledEntity entity) {
        // The insert gets its own transaction; an exception skips setTransactionSuccessful, so
        // nothing is committed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
