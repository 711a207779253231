/*
 * Room data-access code that stores gyroscope readings, an id plus x, y and z values, in
 * gyroscope_sensor_table. Inserts replace any row with the same id. Range queries read back at
 * most 100 rows between two exclusive bounds, highest id first, and deleteOlderThan removes rows
 * below a bound. The bounds, named as times, are compared directly with the id column. Writes run
 * in a transaction on the shared RoomDatabase, and each pooled statement or query is acquired and
 * released around a single use.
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

import com.lormenia.portalapp.riskcontrol.entity.GyroscopeSensorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GyroscopeSensorDao implements GyroscopeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GyroscopeSensorEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<GyroscopeSensorEntity> deletionAdapter;
    /**
     * Prepared once and shared; each call must acquire it and release it again.
     */
    public final SharedSQLiteStatement deleteOlderStatement;

    public GyroscopeSensorDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<GyroscopeSensorEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, GyroscopeSensorEntity entity) {
                // getId returns a boxed value, so a null id is bound as SQL NULL instead of
                // failing when unboxed for bindLong.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindDouble(2, entity.getGyroscopeX());
                statement.bindDouble(3, entity.getGyroscopeY());
                statement.bindDouble(4, entity.getGyroscopeZ());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing id overwrite that row instead of
                // failing on the key.
                return "INSERT OR REPLACE INTO `gyroscope_sensor_table` (`id`,`gyroscope_x`,`gyroscope_y`,`gyroscope_z`) VALUES (?,?,?,?)";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<GyroscopeSensorEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, GyroscopeSensorEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `gyroscope_sensor_table` WHERE `id` = ?";
            }
        };
        deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The bound is exclusive: with 1000 bound, a row with id 999 is deleted and a row
                // with id 1000 is kept.
                return "DELETE FROM gyroscope_sensor_table WHERE id < ?";
            }
        };
    }

    /**
     * Empty because every column maps to a double or a Long, which need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteOlderThan(long endTime) {
        // Room's guard against running this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteOlderStatement.acquire();
        statement.bindLong(1, endTime);
        // The value is bound first; only the delete itself runs in the transaction. If it throws,
        // endTransaction rolls back because setTransactionSuccessful was skipped.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally returns the shared statement even on failure, so later calls
            // can acquire it.
            deleteOlderStatement.release(statement);
        }
    }

    @Override
    public List<GyroscopeSensorEntity> queryEntitiesInRange(long startTime, long endTime) {
        // Both bounds are exclusive: start 10 and end 20 return ids 19 down to 11, capped at 100
        // rows. The 2 is the number of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM gyroscope_sensor_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100",
                2);
        query.bindLong(1, startTime);
        query.bindLong(2, endTime);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory; null means there is no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<GyroscopeSensorEntity> list;
        try {
            // Indexes are looked up by name once, so column order in SELECT * does not matter; a
            // missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int xIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gyroscope_x");
            int yIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gyroscope_y");
            int zIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gyroscope_z");
            // getCount sizes the list up front; LIMIT keeps it at 100 or fewer.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GyroscopeSensorEntity entity = new GyroscopeSensorEntity();
                // The isNull check keeps a stored NULL id as null instead of reading it as 0.
                entity.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                entity.setGyroscopeX(cursor.getDouble(xIndex));
                entity.setGyroscopeY(cursor.getDouble(yIndex));
                entity.setGyroscopeZ(cursor.getDouble(zIndex));
                list.add(entity);
            }
        } finally {
            // The cursor and the pooled query are both released even if reading a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void insertEntity(GyroscopeSensorEntity deviceDataEntity) {
        // A single insert wrapped in its own transaction; if the adapter throws, nothing is
        // committed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(deviceDataEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
