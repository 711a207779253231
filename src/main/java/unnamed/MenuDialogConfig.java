package unnamed;

import java.util.List;

/**
 * What the bottom menu shows: the smart program row and the share row. A null or empty row is left
 * out.
 */
public class MenuDialogConfig {
    private final String title;

    private final String company;

    private final List<MenuItem3> smartProgramMenus;

    private final List<MenuItem3> shareMenus;

    public MenuDialogConfig(String title, String company, List<MenuItem3> smartProgramMenus,
                            List<MenuItem3> shareMenus) {
        this.title = title;
        this.company = company;
        this.smartProgramMenus = smartProgramMenus;
        this.shareMenus = shareMenus;
    }

    /**
     * A share-only menu.
     */
    public MenuDialogConfig(List<MenuItem3> shareMenus) {
        this(null, null, null, shareMenus);
    }

    public List<MenuItem3> getSmartProgramMenus() {
        return smartProgramMenus;
    }

    public List<MenuItem3> getShareMenus() {
        return shareMenus;
    }
}
