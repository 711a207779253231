/*
 * Room DAO over device_brand_table: inserts rows, reads the newest ones by id, and deletes rows by
 * an id threshold.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.DeviceBrandEntity;

import java.util.List;

@Dao
public interface DeviceBrandDao {

    /**
     * A row with a conflicting key is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DeviceBrandEntity entity);

    /**
     * Returns at most count rows, highest id first.
     */
    @Query("SELECT * FROM device_brand_table ORDER BY id DESC LIMIT :count")
    List<DeviceBrandEntity> getLatest(int count);

    @Query("DELETE FROM device_brand_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
