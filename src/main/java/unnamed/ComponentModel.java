package unnamed;

/**
 * One item of a redux list: the data of one floor or card. Its tag names the BaseRecyclerItem
 * that shows it (the item's getViewType).
 */
public abstract class ComponentModel implements ConsoleItem {
    public abstract String getTag();
}
