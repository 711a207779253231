/*
 * Room data access for app_working_time_table, whose id column is compared with time values. An
 * insert with an existing id replaces that row; queryRange returns at most 100 rows with ids
 * strictly between the bounds, highest first; deleteExpired removes every row below the cutoff.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.AppWorkingTimeEntity;

import java.util.List;

@Dao
public interface AppWorkingTimeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppWorkingTimeEntity workingEntity);

    @Query("SELECT * FROM app_working_time_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<AppWorkingTimeEntity> queryRange(long leftTime, long rightTime);

    @Query("DELETE FROM app_working_time_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
