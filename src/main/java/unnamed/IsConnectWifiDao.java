/*
 * Room DAO for Wi-Fi connection rows whose id is compared with time bounds: insert replaces a row
 * with the same id, queryInRange returns at most 100 rows strictly between two bounds, highest id
 * first, and deleteExpired removes rows below a bound.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.IsConnectWifiEntity;

import java.util.List;

@Dao
public interface IsConnectWifiDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(IsConnectWifiEntity entity);

    @Query("SELECT * FROM is_connect_wifi_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<IsConnectWifiEntity> queryInRange(long leftTime, long rightTime);

    @Query("DELETE FROM is_connect_wifi_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
