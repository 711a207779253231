/*
 * Mutable holder of a name, a type and an array of tags.
 */
package unnamed;

public class ItemDescriptor {
    public String name;
    public String type;
    public String[] tags;

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up here.
     */
    public String[] getTags() {
        return this.tags;
    }

    public String getType() {
        return this.type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }
}
