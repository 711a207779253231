/*
 * Room DAO for accelerometer rows whose id the queries compare with time bounds. Inserts replace a
 * row on key conflict, and range reads and purges filter on id.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.AccelerometerEntity;

import java.util.List;

@Dao
public interface AccelerometerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AccelerometerEntity entity);

    /**
     * Both bounds are exclusive: leftTime 100 and rightTime 200 match ids 101 to 199, newest
     * first, at most 100 rows.
     */
    @Query("SELECT * FROM accelerometer_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<AccelerometerEntity> queryInRange(long leftTime, long rightTime);

    /**
     * Strictly older only, so a row whose id equals expiredTime is kept.
     */
    @Query("DELETE FROM accelerometer_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
