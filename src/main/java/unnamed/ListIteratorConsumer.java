/*
 * Callback that receives a ListIterator over ContentNode items.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void accept(ListIterator<ContentNode> iter);
}
