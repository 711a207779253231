package unnamed;

import android.view.View;

import java.util.List;

/**
 * Binds one item to its view; the whole list is passed alongside the item.
 */
public interface ConsoleItemBinder {
    void bindItem(int position, ConsoleItem consoleItem, List<ConsoleItem> consoleList, View viewHolder);
}
