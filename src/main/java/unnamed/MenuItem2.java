/*
 * Mutable holder pairing a menu item's title with the DismissOnClickListener it carries; both
 * fields are public and stay null until set.
 */
package unnamed;

public class MenuItem2 {
    public DismissOnClickListener clickListener;
    public String title;

    public DismissOnClickListener getClickListener() {
        return this.clickListener;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMenuItemOnClickListener(DismissOnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
