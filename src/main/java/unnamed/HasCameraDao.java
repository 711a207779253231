/*
 * Room data access for rows of has_camera_table whose id holds a time value: range reads, upserts
 * that replace on conflict, and deletion of rows older than a cutoff.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.HasCameraEntity;

import java.util.List;

@Dao
public interface HasCameraDao {
    /**
     * Both bounds are exclusive; rows come newest id first, and at most 100 are returned.
     */
    @Query("SELECT * FROM has_camera_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<HasCameraEntity> queryCameraRange(long leftTime, long rightTime);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HasCameraEntity bean);

    @Query("DELETE FROM has_camera_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
