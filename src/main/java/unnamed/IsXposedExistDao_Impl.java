/*
 * Room data access for is_xposed_exist_table, where each row is an id plus a 0/1 flag. Each write,
 * the insert and the range delete, runs in its own transaction and first asserts that no
 * suspending transaction is open. Reads use a pooled RoomSQLiteQuery and map cursor rows by column
 * name. The adapters and the shared statement are built once in the constructor and reused.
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

import com.lormenia.portalapp.riskcontrol.entity.IsXposedExistEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link IsXposedExistDao}.
 */
public final class IsXposedExistDao_Impl implements XposedExistDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<IsXposedExistEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<IsXposedExistEntity> deletionAdapter;
    public final SharedSQLiteStatement deleteBeforeStatement;

    public IsXposedExistDao_Impl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means an entity whose id already exists overwrites that row instead of
        // failing.
        insertionAdapter = new EntityInsertionAdapter<IsXposedExistEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IsXposedExistEntity entity) {
                // Slot 1 is the id; a null id is bound as SQL NULL because unboxing it would
                // throw.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // The boolean is stored as 1 or 0, and queryBetween reads any non-zero value back
                // as true.
                statement.bindLong(2, entity.getIsXposedExist() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `is_xposed_exist_table` (`id`,`is_xposed_exist`) VALUES (?,?)";
            }
        };
        // Deletion is keyed on id alone, so only slot 1 is bound.
        deletionAdapter = new EntityDeletionOrUpdateAdapter<IsXposedExistEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IsXposedExistEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `is_xposed_exist_table` WHERE `id` = ?";
            }
        };
        // Compiled once and reused; every acquire in deleteBefore is paired with a release.
        deleteBeforeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM is_xposed_exist_table WHERE id < ?";
            }
        };
    }

    /**
     * No type converters are needed because both columns are plain integers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteBefore(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteBeforeStatement.acquire();
        statement.bindLong(1, id);
        // The statement is bound before the transaction starts; the finally block ends the
        // transaction, rolling it back if setTransactionSuccessful was not reached, and returns
        // the statement for reuse.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBeforeStatement.release(statement);
        }
    }

    @Override
    public List<IsXposedExistEntity> queryBetween(long lastId, long nowId) {
        // Both bounds are exclusive and rows come newest first, at most 100: lastId 5 and nowId 10
        // return ids 9, 8, 7, 6. The 2 is the number of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM is_xposed_exist_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100", 2);
        query.bindLong(1, lastId);
        query.bindLong(2, nowId);
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<IsXposedExistEntity> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int xposedExistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_xposed_exist");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                IsXposedExistEntity entity = new IsXposedExistEntity();
                entity.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                entity.setIsXposedExist(cursor.getInt(xposedExistIndex) != 0);
                list.add(entity);
            }
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void insert(IsXposedExistEntity xposedExistEntity) {
        // Throws when called inside a suspending transaction, so this blocking write cannot be
        // mixed into one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(xposedExistEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
