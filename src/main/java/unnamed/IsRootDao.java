package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.IsRootEntity;

import java.util.List;

/**
 * 数据库持久化交互接口
 *
 */
@Dao
public interface IsRootDao {
    /**
     * 插入新的
     *
     * @param isRootEntity isRootEntity
     */
    @Insert(onConflict = 1)
    void insert(IsRootEntity isRootEntity);

    /**
     * 按时间范围查询
     *
     * @param leftTime 起始时间
     * @param rightTime 结束
     * @return 列表
     */
    @Query("SELECT * FROM is_root_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<IsRootEntity> queryBetween(long leftTime, long rightTime);

    /**
     * 删除小于给定时间的数据
     *
     * @param expiredTime 小于此结束时间
     */
    @Query("DELETE FROM is_root_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
