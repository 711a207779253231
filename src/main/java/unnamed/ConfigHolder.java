/*
 * Mutable holder for a name, a subtitle and a KeyParams state, with plain getters and setters that
 * accept null and do no checks.
 */
package unnamed;

public class ConfigHolder {

    public String name;
    public String subtitle;
    public KeyParams state;

    public KeyParams getState() {
        return state;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public void setState(KeyParams state) {
        this.state = state;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setName(String name) {
        this.name = name;
    }
}
