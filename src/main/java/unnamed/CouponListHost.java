/*
 * Lets a caller hand over the nested child RecyclerView and the last-item console object through
 * two setters.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccouponscenter.nested.CouponsBaseLastItemConsole;

public interface CouponListHost {
    void setChildRecyclerView(RecyclerView childRecyclerView);

    void setLastItem(CouponsBaseLastItemConsole lastItem);
}
