/*
 * Declares Room queries on system_model_table: an insert that replaces any row with the same key,
 * a fetch of the newest count rows by id, and a delete of rows with ids below a cutoff time.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.SystemModelEntity;

import java.util.List;

@Dao
public interface SystemModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SystemModelEntity systemModelEntity);

    @Query("SELECT * FROM system_model_table ORDER BY id DESC LIMIT :count")
    List<SystemModelEntity> getLatest(int count);
    @Query("DELETE FROM system_model_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
