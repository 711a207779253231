package unnamed;

/**
 * One checkbox line of a checkbox alert: its text and whether it is checked.
 */
public class CheckItemBean {
    private final String content;

    private boolean checked;

    public CheckItemBean(String content, boolean checked) {
        this.content = content;
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
