/*
 * Node of an interest-tag tree: each item carries its id, display name and icon URL, plus checked,
 * enabled and expanded flags for the selection UI. Nesting comes from the children list, whose
 * entries are CategoryItem nodes themselves. Every field is public and also reachable through
 * plain getters and setters, with no validation.
 */
package unnamed;

import java.util.List;

/**
 * 兴趣标签实体类
 *
 */
public class CategoryItem {
    /**
     * 当前层id
     */
    public String id;

    /**
     * 当前层名字
     */
    public String name;

    /**
     * 当前层icon
     */
    public String iconUrl;

    /**
     * 是否选中
     */
    public boolean checked;

    /**
     * 是否允许点击
     */
    public boolean enabled;

    /**
     * 是否展开孩子
     */
    public boolean expanded;

    /**
     * 孩子节点
     */
    public List<CategoryItem> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<CategoryItem> getChildren() {
        return children;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setChildren(List<CategoryItem> children) {
        this.children = children;
    }
}
