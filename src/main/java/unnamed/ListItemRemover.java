/*
 * Removes from a list the first item whose name equals the given name.
 */
package unnamed;

import java.util.List;

public final class ListItemRemover {

    /**
     * 删除List<NamedItem2>中name匹配的NamedItem2
     *
     * @param name 名称
     * @param list 列表
     */
    public static void removeByName(String name, List<NamedItem2> list) {

        if (StringUtils.isEmpty(name) || list == null) {
            return;
        }

        NamedItem2 item = null;
        for (NamedItem2 candidate : list) {
            if (name.equals(candidate.getName())) {
                item = candidate;
                break;
            }
        }

        // Removal happens after the loop so the list is not changed during the for-each, which
        // would throw ConcurrentModificationException.
        if (item != null) {
            list.remove(item);
        }
    }
}
