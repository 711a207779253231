/*
 * Room DAO for package_table, whose rows hold an id and a package string. insert replaces any row
 * with the same id. deleteExpired removes every row whose id is below a threshold. queryLatest
 * returns up to count rows, highest ids first. Each write runs in its own transaction on the
 * shared RoomDatabase, and statements are taken before and released after each call so they can be
 * reused.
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

import com.lormenia.portalapp.riskcontrol.entity.PackageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackageDaoImpl implements PackageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PackageEntity> __insertionAdapterOfPackageEntity;

  public final EntityDeletionOrUpdateAdapter<PackageEntity> __deletionAdapterOfPackageEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOld;

  public PackageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, inserting an entity whose id already exists overwrites that
    // row instead of failing.
    this.__insertionAdapterOfPackageEntity = new EntityInsertionAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `package_table` (`id`,`package_string`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        // A null id or package string is bound as SQL NULL, not skipped, so the statement's
        // placeholders stay filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPackageString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageString());
        }
      }
    };
    this.__deletionAdapterOfPackageEntity = new EntityDeletionOrUpdateAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `package_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // One reused statement for deleteExpired. acquire and release must come in pairs around each
    // use.
    this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. For example, expireId 100 removes ids 1 to 99 and keeps 100.
        final String _query = "DELETE FROM package_table WHERE id < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PackageEntity packageEntity) {
    // Room throws here if the call is made inside a suspending transaction, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPackageEntity.insert(packageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExpired(final long expireId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. It is released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, expireId);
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
  public List<PackageEntity> queryLatest(final int count) {
    // For example, count 3 with ids 1 to 10 returns ids 10, 9 and 8, in that order.
    final String _sql = "SELECT * FROM package_table ORDER BY id DESC LIMIT ?";
    // Takes a pooled query with room for one bound argument, the LIMIT value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor, so the rows are read
    // straight from the live cursor below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks these columns, rather than reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageString = CursorUtil.getColumnIndexOrThrow(_cursor, "package_string");
      final List<PackageEntity> _result = new ArrayList<PackageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageEntity _item;
        _item = new PackageEntity();
        final Long _tmpId;
        // NULL columns map to null fields instead of 0 or empty values, which keeps nullable ids
        // as they are stored.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPackageString;
        if (_cursor.isNull(_cursorIndexOfPackageString)) {
          _tmpPackageString = null;
        } else {
          _tmpPackageString = _cursor.getString(_cursorIndexOfPackageString);
        }
        _item.setPackageString(_tmpPackageString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success and on failure.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> emptyClassList() {
    // The returned list is immutable, so adding to it throws.
    return Collections.emptyList();
  }
}
