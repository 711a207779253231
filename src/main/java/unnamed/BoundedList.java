/*
 * ArrayList of ListEntry that also carries a maximum size. hasRoom reports whether the size is
 * still below maxSize, but the inherited add methods do not consult that limit.
 */
package unnamed;

import java.util.ArrayList;

public class BoundedList extends ArrayList<ListEntry> {

    public final int capacity;
    public final int maxSize;

    public BoundedList(int capacity, int maxSize) {
        super(capacity);
        this.capacity = capacity;
        this.maxSize = maxSize;
    }

    /**
     * With both limits at zero, hasRoom is always false.
     */
    public static BoundedList empty() {
        return new BoundedList(0, 0);
    }

    public boolean hasRoom() {
        return this.size() < maxSize;
    }

    @Override
    public Object clone() {
        return super.clone();
    }

    public int getMaxSize() {
        return maxSize;
    }
}
