/*
 * Stores and reads rows of app_working_time_table through Room, each row holding an id and an int
 * flag. The constructor prepares the insert adapter and the shared delete statement once, and the
 * methods reuse them on every call. insert and deleteExpired each run in their own transaction,
 * which commits only if the statement completes, while queryRange maps at most 100 matching rows
 * into new entities.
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

import com.lormenia.portalapp.riskcontrol.entity.AppWorkingTimeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppWorkingTimeDaoImpl implements AppWorkingTimeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AppWorkingTimeEntity> __insertionAdapterOfAppWorkingTimeEntity;

  public final EntityDeletionOrUpdateAdapter<AppWorkingTimeEntity> __deletionAdapterOfAppWorkingTimeEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  public AppWorkingTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppWorkingTimeEntity = new EntityInsertionAdapter<AppWorkingTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing id overwrite that row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `app_working_time_table` (`id`,`flag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppWorkingTimeEntity value) {
        // A null id is bound as SQL NULL, since bindLong cannot take a missing value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getFlag());
      }
    };
    this.__deletionAdapterOfAppWorkingTimeEntity = new EntityDeletionOrUpdateAdapter<AppWorkingTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_working_time_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppWorkingTimeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // One compiled statement is reused across deleteExpired calls, so every acquire must be
    // matched by a release.
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_working_time_table WHERE id < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppWorkingTimeEntity timeInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppWorkingTimeEntity.insert(timeInfo);
      // Without setTransactionSuccessful, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public void deleteExpired(final long endDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
    int _argIndex = 1;
    // Only rows whose id is strictly below endDate are removed; with endDate 500, a row with id
    // 500 survives.
    _stmt.bindLong(_argIndex, endDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it returns to the shared slot
      // even when the delete throws.
      __preparedStmtOfDeleteExpired.release(_stmt);
    }
  }

  @Override
  public List<AppWorkingTimeEntity> queryRange(final long startDate, final long endDate) {
    // Both bounds are exclusive and the highest ids come first: with startDate 10 and endDate 20,
    // ids 19 down to 11 are returned, and never more than 100 rows.
    final String _sql = "SELECT * FROM app_working_time_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
    // The pooled query has two arguments: index 1 takes startDate and index 2 takes endDate,
    // matching the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final List<AppWorkingTimeEntity> _result = new ArrayList<AppWorkingTimeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppWorkingTimeEntity _item;
        _item = new AppWorkingTimeEntity();
        final Long _tmpId;
        // A NULL id in the row becomes a null Long rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
