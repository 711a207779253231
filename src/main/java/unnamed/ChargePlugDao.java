package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.ChargePlugEntity;

import java.util.List;

/**
 * 充电检测数据库操作Dao
 *
 */
@Dao
public interface ChargePlugDao {

    /**
     * 插入充电数据
     */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChargePlugEntity entity);

    /**
     * 删除失效数据
     */
    @Query("DELETE FROM charge_plug_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);

    /**
     * 查询时间范围内充电数据
     */
    @Query("SELECT * FROM charge_plug_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<ChargePlugEntity> queryRange(long leftTime, long rightTime);
}
