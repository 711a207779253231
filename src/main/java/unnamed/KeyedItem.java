/*
 * Pairs an index with a string key; equality depends on the key alone and ignores the index.
 */
package unnamed;

import android.text.TextUtils;

public class KeyedItem {

    public int index = 0;

    public String key = "";

    @Override
    public boolean equals(Object object) {
        if (object != null && object instanceof KeyedItem) {
            KeyedItem item = (KeyedItem) object;

            // A null or empty key on the other item makes equals false, even when an item is
            // compared with itself.
            if (!TextUtils.isEmpty(item.key)) {
                return item.key.equals(key);
            }
        }

        return false;
    }
}
