package unnamed;

import java.util.List;

/**
 * A group of the cloud products page: its title, which names its tab, and its products.
 */
public class CloudProductGroup implements NamedItem {
    public String title;

    public List<CloudProduct> contents;

    @Override
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CloudProduct> getContents() {
        return contents;
    }

    public void setContents(List<CloudProduct> contents) {
        this.contents = contents;
    }
}
