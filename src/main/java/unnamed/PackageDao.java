package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.PackageEntity;

import java.util.List;

/**
 * 安装包数据表操作SQL
 */
@Dao
public interface PackageDao {
    /**
     * 新增
     *
     * @param packageEntity 实体
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PackageEntity packageEntity);

    /**
     * 查询最后几条数据
     *
     * @param count 条数
     * @return 安装包列表
     */
    @Query("SELECT * FROM package_table ORDER BY id DESC LIMIT :count")
    List<PackageEntity> queryLatest(int count);

    /**
     * 删除id小于期限值的数据
     *
     * @param expiredTime 期限值
     */
    @Query("DELETE FROM package_table WHERE id < :expiredTime")
    void deleteExpired(long expiredTime);
}
