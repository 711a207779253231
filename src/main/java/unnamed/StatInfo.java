/*
 * Plain holder for one statistics event: its page position, category, action, label and value.
 * Each is a string with a getter and setter, and toString prints all five under the name
 * HCStatInfo.
 */
package unnamed;

/**
 * HC统计信息初始化VO类
 */
public class StatInfo {
    /**
     * 事件所在页面
     */
    private String position;

    /**
     * 事件统计分类
     */
    private String category;

    /**
     * 事件动作
     */
    private String action;

    /**
     * 事件标签
     */
    private String label;

    /**
     * 事件取值
     */
    private String value;

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public String getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Null fields print as the word null inside the quotes, for example position='null'.
     */
    @Override
    public String toString() {
        return "HCStatInfo{" +
            "position='" + position + '\'' +
            ", category='" + category + '\'' +
            ", action='" + action + '\'' +
            ", label='" + label + '\'' +
            ", value='" + value + '\'' +
            '}';
    }
}
