/*
 * Room data access for battery_scale_table, whose id column is compared with time bounds. Inserts
 * replace rows on conflict, deletes drop rows with id below a cutoff, and reads return at most 100
 * rows strictly inside a window, newest first.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.BatteryScaleEntity;

import java.util.List;

@Dao
public interface BatteryScaleDao2 {

    @Query("DELETE FROM battery_scale_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BatteryScaleEntity entity);

    @Query("SELECT * FROM battery_scale_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<BatteryScaleEntity> queryBetween(long leftTime, long rightTime);
}
