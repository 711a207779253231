/*
 * Implements Room-style data access for is_connect_wifi_table, whose rows hold an id and a wifi
 * flag. Inserts and the delete below an id threshold each run inside a transaction. The range
 * query reads at most 100 rows, highest id first, and maps them back into entities. The statement
 * wrappers are built once in the constructor and share the database passed in.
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

import com.lormenia.portalapp.riskcontrol.entity.IsConnectWifiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IsConnectWifiDao2 implements IsConnectWifiDao {

  public final RoomDatabase database;

  public final EntityInsertionAdapter<IsConnectWifiEntity> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<IsConnectWifiEntity> deletionAdapter;

  public final SharedSQLiteStatement deleteOldStatement;

  public IsConnectWifiDao2(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<IsConnectWifiEntity>(database) {

      @Override

      public String createQuery() {
        // OR REPLACE makes an entity whose id already exists overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `is_connect_wifi_table` (`id`,`is_connect_wifi`) VALUES (?,?)";
      }

      @Override

      public void bind(SupportSQLiteStatement statement, IsConnectWifiEntity entity) {
        // A null id is bound as SQL NULL rather than skipped, so the placeholder count always
        // matches.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }

        // The flag is stored as 1 or 0 because SQLite has no boolean column type.
        final int _tmp = entity.getIsConnectWifi() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<IsConnectWifiEntity>(database) {

      @Override

      public String createQuery() {
        return "DELETE FROM `is_connect_wifi_table` WHERE `id` = ?";
      }

      @Override

      public void bind(SupportSQLiteStatement statement, IsConnectWifiEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.deleteOldStatement = new SharedSQLiteStatement(database) {

      @Override

      public String createQuery() {
        // The comparison is strict, so a row whose id equals the argument is kept.
        String _query = "DELETE FROM is_connect_wifi_table WHERE id < ?";
        return _query;
      }
    };
  }

  @Override

  public void insert(final IsConnectWifiEntity wifiEntity) {
    // Room's check that this blocking call is not made while a suspending transaction holds this
    // thread.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(wifiEntity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override

  public List<IsConnectWifiEntity> queryInRange(final long start, final long end) {
    // Both bounds are exclusive. For example, start 10 and end 20 returns ids 19 down to 11, and a
    // range of more than 100 ids returns only the top 100.
    final String _sql = "SELECT * FROM is_connect_wifi_table WHERE id > ? AND id < ? ORDER BY id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsConnectWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "is_connect_wifi");
      // The list is sized from the cursor's row count up front.
      final List<IsConnectWifiEntity> _result = new ArrayList<IsConnectWifiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IsConnectWifiEntity _item;
        _item = new IsConnectWifiEntity();
        final Long _tmpId;
        // A NULL id column maps back to a null Long instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsConnectWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnectWifi);
        // Any non-zero value reads back as true, matching the 1 or 0 written by bind.
        _tmpIsConnectWifi = _tmp != 0;
        _item.setIsConnectWifi(_tmpIsConnectWifi);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override

  public void deleteExpired(final long end) {
    this.database.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block hands it back after the transaction
    // ends, whether or not the update succeeded.
    final SupportSQLiteStatement _stmt = this.deleteOldStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, end);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteOldStatement.release(_stmt);
    }
  }

  /**
   * Returns an empty list because the mapping needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
