/*
 * Room DAO over system_version_table: inserts replace conflicting rows, getRecent returns up to
 * count rows with the highest ids first, and deleteExpired removes rows whose id is below the
 * given value.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.SystemVersionEntity;

import java.util.List;

@Dao
public interface SystemVersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SystemVersionEntity entity);

    @Query("SELECT * FROM system_version_table ORDER BY id DESC LIMIT :count")
    List<SystemVersionEntity> getRecent(int count);

    @Query("DELETE FROM system_version_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
