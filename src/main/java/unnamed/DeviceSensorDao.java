package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.DeviceSensorInfoEntity;

import java.util.List;

/**
 * 设备敏感信息数据操作
 *
 * 
 */
@Dao
public interface DeviceSensorDao {
    /**
     * 查询最近的敏感信息
     *
     * @param count 返回条数
     * @return 敏感信息
     */
    @Query("SELECT * FROM device_sensor_info_table ORDER BY id DESC LIMIT :count")
    List<DeviceSensorInfoEntity> getRecentSensorInfo(int count);

    /**
     * 插入敏感信息
     *
     * @param info 敏感信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DeviceSensorInfoEntity info);

    /**
     * 删除过期敏感信息
     *
     * @param expiredTime 过期时间
     */
    @Query("DELETE FROM device_sensor_info_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
