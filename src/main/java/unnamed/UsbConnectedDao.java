/*
 * Room access to USB-connection records keyed by a time-like id: insert overwrites any conflicting
 * row, queryBetween reads recent rows and deleteBefore prunes older ones.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormenia.portalapp.riskcontrol.entity.IsUsbConnectedEntity;

import java.util.List;

@Dao
public interface UsbConnectedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(IsUsbConnectedEntity entity);

    /**
     * Both bounds are exclusive and only the 100 highest ids return, newest first; for example,
     * leftTime 10 and rightTime 20 yields ids 19 down to 11.
     */
    @Query("SELECT * FROM is_usb_connected_table WHERE id > :leftTime AND id < :rightTime ORDER BY id DESC LIMIT 100")
    List<IsUsbConnectedEntity> queryBetween(long leftTime, long rightTime);

    /**
     * Deletes rows strictly below expiredTime.
     */
    @Query("DELETE FROM is_usb_connected_table WHERE id < :expiredTime")
    void deleteBefore(long expiredTime);
}
