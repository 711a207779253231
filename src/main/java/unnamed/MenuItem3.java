package unnamed;

/**
 * One entry of a bottom menu: its icon, which also identifies the action, and its title.
 */
public class MenuItem3 {
    private final int iconResId;

    private final String title;

    public MenuItem3(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
