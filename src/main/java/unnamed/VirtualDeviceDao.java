package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.IsVirtualDeviceEntity;

import java.util.List;

/**
 * 虚拟设备查询dao
 */
@Dao
public interface VirtualDeviceDao {
    /**
     * 查询时间范围内的数据，倒序排列，最多100条
     * @param leftTime 左边界
     * @param rightTime 右边界
     * @return 数据list
     */
    @Query("SELECT * FROM is_virtual_device_table WHERE id > :leftTime AND id < :rightTime ORDER "
        + "BY id DESC LIMIT 100")
    List<IsVirtualDeviceEntity> queryRange(long leftTime, long rightTime);

    /**
     * 删除过期数据
     * @param expiredTime 过期时间
     */
    @Query("DELETE FROM is_virtual_device_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);

    /**
     * 插入数据，若conflict则替换
     * @param virtualDevice 数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(IsVirtualDeviceEntity virtualDevice);
}
