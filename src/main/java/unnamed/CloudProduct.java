package unnamed;

import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.List;

/**
 * A product of the cloud products page. Its operations are its buttons: the name of each is the
 * action ("buy", "console", "portal"), the subtitle the button text and the state the page it
 * opens.
 */
public class CloudProduct {
    public String id;

    public String title;

    public String subTitle;

    public String iconUrl;

    public String tag;

    public List<ConfigHolder> operations;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOperations(List<ConfigHolder> operations) {
        this.operations = operations;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The operation of the given action, or null when the product has none.
     */
    public ConfigHolder getConfig(String action) {
        if (operations == null) {
            return null;
        }
        for (ConfigHolder operation : operations) {
            if (operation != null && action.equals(operation.getName())) {
                return operation;
            }
        }
        return null;
    }

    /**
     * The address of the page an operation opens, or null when it names none.
     */
    public String getLink(ConfigHolder config) {
        if (config == null || config.getState() == null) {
            return null;
        }
        return HCApplicationCenter.getInstance().openPage(config.getState().getKey(), config.getState().getParams());
    }
}
