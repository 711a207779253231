package unnamed;

/**
 * One switchable entry of a subscription group: its name, its value ("1" on, "0" off) and its
 * id, which is also the key it is switched by.
 */
public class ItemEntry {
    private String id;

    private String name;

    private String value;

    public ItemEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
