package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.IsXposedExistEntity;

import java.util.List;

/**
 * Xposed Exist Dao接口
 *
 */
@Dao
public interface XposedExistDao {
    /**
     * 根据id，左右开区间查询数据
     *
     * @param leftTime  左时间
     * @param rightTime 右时间
     * @return 查询结果
     */
    @Query("SELECT * FROM is_xposed_exist_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<IsXposedExistEntity> queryBetween(long leftTime, long rightTime);

    /**
     * 插入数据
     *
     * @param isXposedExistEntity 待插入数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(IsXposedExistEntity isXposedExistEntity);

    /**
     * 根据id小于某值，删除数据
     *
     * @param expiredTime 失效时间
     */
    @Query("DELETE FROM is_xposed_exist_table WHERE id < :expiredTime")
    void deleteBefore(long expiredTime);
}
