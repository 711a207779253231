/*
 * Event types for a sync run, each carrying an int type code. The list action also carries the
 * added and removed UnreadCategoryItem lists, while the start, end and error actions carry only
 * the type.
 */
package unnamed;

import java.util.List;

public abstract class SyncAction {
    // 操作类型
    public int type;

    public SyncAction(int type) {
        this.type = type;
    }

    public static class SyncListAction extends SyncAction {
        public List<UnreadCategoryItem> addedItems;
        public List<UnreadCategoryItem> removedItems;

        public SyncListAction(int type, List<UnreadCategoryItem> addedItems, List<UnreadCategoryItem> removedItems) {
            super(type);
            this.addedItems = addedItems;
            this.removedItems = removedItems;
        }
    }

    public static class SyncStartAction extends SyncAction {
        public SyncStartAction(int type) {
            super(type);
        }
    }

    public static class SyncEndAction extends SyncAction {
        public SyncEndAction(int type) {
            super(type);
        }
    }

    public static class SyncErrorAction extends SyncAction {

        public SyncErrorAction(int type) {
            super(type);
        }
    }
}
