/*
 * Room access to kernel_version_table: rows are inserted, the latest few read back, and rows below
 * a time bound deleted.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.KernelVersionEntity;

import java.util.List;

@Dao
public interface KernelVersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(KernelVersionEntity entity);

    /**
     * Returns up to count rows with the highest ids, highest first; fewer when the table holds
     * fewer.
     */
    @Query("SELECT * FROM kernel_version_table ORDER BY id DESC LIMIT :count")
    List<KernelVersionEntity> getLatest(int count);

    /**
     * Deletes rows strictly below expiredTime.
     */
    @Query("DELETE FROM kernel_version_table WHERE id < :expiredTime")
    void deleteOlderThan(long expiredTime);
}
