package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单组
 *
 */
public class ItemGroup {
    /**
     * Subscription groups carry a type (0 the header, 1 a group of switches, 2 a group title),
     * a name and their switch entries; menu groups carry a parent and named entries.
     */
    public int type;

    public String name;

    public List<ItemEntry> items;

    public ItemGroup() {
    }

    public ItemGroup(int type, String name, List<ItemEntry> items) {
        this.type = type;
        this.name = name;
        this.items = items;
    }

    public List<ItemEntry> getItems() {
        return items;
    }

    public RouteTarget parent;

    public List<NamedItem> entries;

    public List<String> entryNames = new ArrayList<>();

    public RouteTarget getParent() {
        return parent;
    }

    public List<NamedItem> getEntries() {
        return entries;
    }

    /**
     * The same list instance is returned each time. It is refilled in entry order whenever entries
     * is non-empty, so callers holding it see it change.
     */
    public List<String> getEntryNames() {

        // 菜单名称集合实时更新
        if (!SafeListUtils.isEmpty(entries)) {
            entryNames.clear();

            for (NamedItem menu : entries) {
                entryNames.add(menu.getName());
            }
        }
        return entryNames;
    }

    public void setParent(RouteTarget parent) {
        this.parent = parent;
    }


    public void setEntries(List<NamedItem> entries) {
        this.entries = entries;
    }

}
