/*
 * Result carrier for pages of TOTP auth URL items: each instance holds the item list, a position
 * and a cursor string. Subclasses mark which kind of result it is. Two of them add a single item
 * or a list of backup items, one rescales the position, and one fills defaults for an empty
 * result. Of the base fields, only position can change after construction.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

import java.util.List;

public class TotpAuthResult {
    public final List<TOTPAuthURLDO> items;
    /**
     * Not final, unlike items and cursor, so the position can be moved after construction.
     */
    public int position;
    public final String cursor;

    public TotpAuthResult(List<TOTPAuthURLDO> items, int position, String cursor) {
        this.items = items;
        this.position = position;
        this.cursor = cursor;
    }

    public List<TOTPAuthURLDO> getItems() {
        return items;
    }
    public int getPosition() {
        return position;
    }
    public String getCursor() {
        return cursor;
    }

    /**
     * The first, next and last page types add only their type, so a receiver tells them apart with
     * instanceof.
     */
    public static class TotpAuthFirstPage extends TotpAuthResult {
        public TotpAuthFirstPage(List<TOTPAuthURLDO> items, int position, String cursor) {
            super(items, position, cursor);
        }
    }
    public static class TotpAuthNextPage extends TotpAuthResult {
        public TotpAuthNextPage (List<TOTPAuthURLDO> items, int position, String cursor) {
            super(items, position, cursor);
        }
    }
    public static class TotpAuthLastPage extends TotpAuthResult {
        public TotpAuthLastPage (List<TOTPAuthURLDO> items, int position, String cursor) {
            super(items, position, cursor);
        }
    }
    public static class TotpAuthWithItem extends TotpAuthResult {
        public final TOTPAuthURLDO item;
        public TotpAuthWithItem(List<TOTPAuthURLDO> items, int position, String cursor, TOTPAuthURLDO item) {
            super(items, position, cursor);
            this.item = item;
        }
        public TOTPAuthURLDO getItem() {
            return item;
        }
    }
    public static class TotpAuthWithBackups extends TotpAuthResult {
        public final List<HCMFABackupItemDO> backupItems;
        public TotpAuthWithBackups(List<TOTPAuthURLDO> items, int position, String cursor,
                                   List<HCMFABackupItemDO> backupItems) {
            super(items, position, cursor);
            this.backupItems = backupItems;
        }
        public List<HCMFABackupItemDO> getBackupItems() {
            return backupItems;
        }
    }
    public static class TotpAuthScaled extends TotpAuthResult {
        public TotpAuthScaled(List<TOTPAuthURLDO> items, int position, String cursor) {
            // Multiplies before dividing in int arithmetic: 30 becomes 12, 10 becomes 4, and 2
            // becomes 0 because 24/30 truncates. Positions above Integer.MAX_VALUE/12 overflow.
            super(items, position * 12 / 30, cursor);
        }
    }
    public static class TotpAuthEmptyResult extends TotpAuthResult {
        /**
         * Position 0 and an empty cursor; the caller still supplies the list, which need not be
         * empty.
         */
        public TotpAuthEmptyResult(List<TOTPAuthURLDO> defaultItems) {
            super(defaultItems, 0, "");
        }
    }
}
