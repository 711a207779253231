/*
 * Room DAO over battery_level_table, whose id column holds the record time; an insert with an id
 * already present replaces that row, and old rows are cleared by time.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.BatteryLevelEntity;

import java.util.List;

@Dao
public interface BatteryLevelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BatteryLevelEntity entity);

    /**
     * Both bounds are exclusive and the newest rows come first: leftTime 100 and rightTime 200
     * return ids 101 to 199, at most 100 of them.
     */
    @Query("SELECT * FROM battery_level_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<BatteryLevelEntity> queryBetween(long leftTime, long rightTime);

    /**
     * Deletes rows strictly below expiredTime.
     */
    @Query("DELETE FROM battery_level_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
