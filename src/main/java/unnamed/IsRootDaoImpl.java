/*
 * Room DAO that stores root-check results in is_root_table as an id plus an is_root flag held as 1
 * or 0. The constructor prepares three statements on the given RoomDatabase: an upsert, a delete
 * by id and a delete of ids below a bound. insert and deleteExpired each run inside a transaction
 * that is ended in finally. queryBetween reads rows through a cursor closed in finally. Every
 * method asserts the database is not in a suspending transaction before touching it.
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

import com.lormenia.portalapp.riskcontrol.entity.IsRootEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IsRootDaoImpl implements IsRootDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<IsRootEntity> __insertionAdapterOfIsRootEntity;

  public final EntityDeletionOrUpdateAdapter<IsRootEntity> __deletionAdapterOfIsRootEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

  public IsRootDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is overwritten rather than raising a
    // constraint error.
    this.__insertionAdapterOfIsRootEntity = new EntityInsertionAdapter<IsRootEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `is_root_table` (`id`,`is_root`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IsRootEntity value) {
        // A null id is bound as SQL NULL, and a present Long is unboxed and bound as a 64-bit
        // integer.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, matching the read in
        // queryBetween.
        _tmp = value.getIsRoot() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfIsRootEntity = new EntityDeletionOrUpdateAdapter<IsRootEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `is_root_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IsRootEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // This statement is shared across calls, so each acquire must be paired with a release, as
    // deleteExpired does.
    this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM is_root_table WHERE id < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(IsRootEntity isRootInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIsRootEntity.insert(isRootInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExpired(long time) {
    __db.assertNotSuspendingTransaction();
    // The id column is compared against time, so every row with a smaller id is deleted. For
    // example, time 500 removes ids 1 to 499 but keeps 500.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release runs after the transaction ends, even if the delete throws, so the shared
      // statement can serve the next call.
      __preparedStmtOfDeleteOlder.release(_stmt);
    }
  }

  @Override
  public List<IsRootEntity> queryBetween(long olderTime, long nowTime) {
    // Both bounds are exclusive and rows come largest id first, at most 100 of them. For example,
    // bounds 10 and 20 return ids 19 down to 11.
    final String _sql = "SELECT * FROM is_root_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, olderTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_root");
      final List<IsRootEntity> _result = new ArrayList<IsRootEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IsRootEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new IsRootEntity();
        _item.setId(_tmpId);
        final boolean _tmpIsRoot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRoot);
        // Any non-zero stored value reads back as true.
        _tmpIsRoot = _tmp != 0;
        _item.setIsRoot(_tmpIsRoot);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every path, including a missing column making getColumnIndexOrThrow throw, so
      // the cursor and pooled query are never left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, as this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
