package unnamed;

/**
 * One tab of the cloud products page: its title and whether it is the selected one. The tab bar
 * and the drop-down menu share the same items.
 */
public class TabItem {
    public String title;

    public String name;

    public boolean selected;

    public TabItem(String title, boolean selected) {
        this.title = title;
        this.name = title;
        this.selected = selected;
    }
}
