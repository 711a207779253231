package unnamed;

import android.view.View;

import java.util.List;

/**
 * Told of a click on one item of the list; the whole list is passed alongside the item.
 */
public interface ConsoleItemBinder {
    void onItemClick(int position, ConsoleItem consoleItem, List<ConsoleItem> consoleList, View itemView);
}
