package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormenia.portalapp.riskcontrol.entity.HasSimCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HasSimCardDao on has_sim_table, in the form Room's annotation processor generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HasSimCardDaoImpl implements HasSimCardDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<HasSimCardEntity> __insertionAdapter;

    public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    public HasSimCardDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<HasSimCardEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `has_sim_table` (`id`,`has_sim`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HasSimCardEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getHasSim() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM has_sim_table WHERE id < ?";
            }
        };
    }

    @Override
    public void insert(final HasSimCardEntity entity) {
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
    public List<HasSimCardEntity> queryBetween(long leftTime, long rightTime) {
        final String _sql = "SELECT * FROM has_sim_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, leftTime);
        _statement.bindLong(2, rightTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cHasSim = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sim");
            final List<HasSimCardEntity> _result = new ArrayList<HasSimCardEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HasSimCardEntity _item = new HasSimCardEntity();
                _item.setId(_cursor.isNull(_cId) ? null : _cursor.getLong(_cId));
                _item.setHasSim(_cursor.getInt(_cHasSim) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteExpired(final long expiredTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        _stmt.bindLong(1, expiredTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteExpired.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
