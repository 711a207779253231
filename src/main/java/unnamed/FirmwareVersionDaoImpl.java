/*
 * Implements the firmware version DAO over Room, storing id and version rows in
 * firmware_version_table. The constructor builds an insertion adapter, a deletion adapter and a
 * shared DELETE statement from the given database. insert and deleteExpired each run inside a
 * database transaction. getLatest reads rows through a cursor, newest first, without opening a
 * transaction.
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

import com.lormenia.portalapp.riskcontrol.entity.FirmwareVersionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * firmware版本database接口实现
 */
public final class FirmwareVersionDaoImpl implements FirmwareVersionDao {
    /**
     * This is the database the adapters and statements are bound to. insert, deleteExpired and
     * getLatest each assert they are not inside a suspending transaction before using it.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<FirmwareVersionEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<FirmwareVersionEntity> deletionAdapter;

    /**
     * acquire hands out a compiled statement, and release must follow so the statement can be
     * reused, as deleteExpired does in its finally block.
     */
    public final SharedSQLiteStatement deleteOlderStatement;
    
    /**
     * 构造函数
     *
     */
    public FirmwareVersionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<FirmwareVersionEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row with an existing id instead of failing on the
                // conflict.
                return "INSERT OR REPLACE INTO `firmware_version_table` (`id`,`firmware_version`) VALUES (?,?)";
            }

            /**
             * 绑定数据库入口方法
             *
             * @param statement database语句
             * @param value     固件版本实体
             */
            @Override
            public void bind(SupportSQLiteStatement statement, FirmwareVersionEntity value) {
                // Placeholders are 1-based. A null id binds SQL NULL rather than a number.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getFirmwareVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFirmwareVersion());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FirmwareVersionEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `firmware_version_table` WHERE `id` = ?";
            }
            
            /**
             * 绑定数据库入口方法
             *
             * @param statement database语句
             * @param value     固件版本实体
             */
            @Override
            public void bind(SupportSQLiteStatement statement, FirmwareVersionEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
            }
        };
        this.deleteOlderStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes every row whose id is strictly smaller than the bound value. For
                // example, binding 100 keeps id 100 and deletes ids 99 and below.
                return "DELETE FROM firmware_version_table WHERE id < ?";
            }

        };
    }

    /// Holds the list of Converter instances for all typeconverters collected from all
    /// DAOs, databases and entities.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(FirmwareVersionEntity objs) {
        this.database.assertNotSuspendingTransaction();
        // The insert is committed only if setTransactionSuccessful is reached. If the insert
        // throws, endTransaction rolls the change back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(objs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteExpired(long expiredTime) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction begins. release runs in finally, so the
        // shared statement is returned even if the delete throws.
        SupportSQLiteStatement stmt = this.deleteOlderStatement.acquire();
        stmt.bindLong(1, expiredTime);
        this.database.beginTransaction();
        try {
            // expiredTime is compared with the id column; there is no separate time column in the
            // query.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOlderStatement.release(stmt);
        }
    }

    @Override
    public List<FirmwareVersionEntity> getLatest(int maxCount) {
        // Rows come back newest first by descending id, and LIMIT caps the count. With maxCount 3,
        // at most the three highest ids are returned, or fewer if the table is smaller. SQLite
        // treats a negative limit as no limit.
        final String sql = "SELECT * FROM firmware_version_table ORDER BY id DESC LIMIT ?";
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 1);
        stmt.bindLong(1, (long) maxCount);
        this.database.assertNotSuspendingTransaction();
        // The query runs without a cancellation signal. The cursor and the pooled query are both
        // released in finally.
        final Cursor c = DBUtil.query(this.database, stmt, false, null);
        try {
            // Column indexes are looked up once by name, so the loop reads by index. The lookup
            // throws if a column is missing.
            final int idIdx = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int versionIdx = CursorUtil.getColumnIndexOrThrow(c, "firmware_version");
            final List<FirmwareVersionEntity> tmpList = new ArrayList<>(c.getCount());
            FirmwareVersionEntity targetEntity;
            while (c.moveToNext()) {
                targetEntity = new FirmwareVersionEntity();
                // The isNull checks keep NULL columns as null fields rather than 0 or an empty
                // string.
                targetEntity.setId(c.isNull(idIdx) ? null : c.getLong(idIdx));
                targetEntity.setFirmwareVersion(c.isNull(versionIdx) ? null : c.getString(versionIdx));
                tmpList.add(targetEntity);
            }
            return tmpList;
        } finally {
            c.close();
            stmt.release();
        }
    }


}
