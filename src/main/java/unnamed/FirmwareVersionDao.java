package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.FirmwareVersionEntity;

import java.util.List;

/**
 * The DAO interface about firmware version table .
 *
 */
@Dao
public interface FirmwareVersionDao{
    /**
     * get latest firmware version list
     *
     * @param count maximum number of rows
     * @return list of FirmwareVersionEntity
     */
    @Query("SELECT * FROM firmware_version_table ORDER BY id DESC LIMIT :count")
    List<FirmwareVersionEntity> getLatest(int count);

    /**
     * delete firmware version list
     *
     * @param expiredTime The early time expired.
     */
    @Query("DELETE FROM firmware_version_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);

    /**
     * Insert a data to the sqlite.
     *
     * @param entity The data to be insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FirmwareVersionEntity entity);
}
