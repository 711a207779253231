/*
 * Room DAO for has_sim_table, whose id column is compared against time bounds. insert replaces any
 * row that has the same key.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.HasSimCardEntity;

import java.util.List;

@Dao
public interface HasSimCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HasSimCardEntity hasSimCardEntity);

    /**
     * Both bounds are exclusive, and at most the 100 newest rows come back. For example, bounds
     * 1000 and 2000 return ids 1999 down to 1001, never 1000 or 2000.
     */
    @Query("SELECT * FROM has_sim_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT " + 100)
    List<HasSimCardEntity> queryBetween(long leftTime, long rightTime);

    /**
     * Removes every row with an id strictly below expiredTime; a row whose id equals expiredTime
     * stays.
     */
    @Query("DELETE FROM has_sim_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
