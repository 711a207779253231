package unnamed;

/**
 * One of the user's interest labels, known by its name.
 */
public class NamedItem2 {
    public String name;

    public NamedItem2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
