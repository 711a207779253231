/*
 * Callback contract for reading a list of Certification items, testing each one against a context,
 * and saving the list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface TaskCollector extends BaseCallback {
    List<Certification> getItems();

    boolean isEnabled(Context context, Certification certification);

    void saveItems(Context context, List<Certification> itemList);
}
