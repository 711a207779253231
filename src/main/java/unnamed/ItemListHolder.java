/*
 * Carries a title, a subtitle and a list of ApiResult items for one grouped display block.
 */
package unnamed;

import java.util.List;

public class ItemListHolder {

    /**
     * 标题
     */
    public String title = "";

    /**
     * 副标题
     */
    public String subtitle = "";

    /**
     * 各列数据实体
     */
    public List<ApiResult> items = null;

    public String getTitle() {
        return title;
    }

    /**
     * Returns null until setItems runs, while title and subtitle start as empty strings.
     */
    public List<ApiResult> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<ApiResult> items) {
        this.items = items;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
