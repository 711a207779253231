/*
 * Receives a child RecyclerView and the ConsoleBaseLastItemConsole to use as the last item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.console.nested.ConsoleBaseLastItemConsole;

public interface NestedConsoleHost {
    void setChildRecyclerView(RecyclerView recyclerView);

    void setLastItem(ConsoleBaseLastItemConsole last);
}
