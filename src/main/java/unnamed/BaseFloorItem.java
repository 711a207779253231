/*
 * An abstract floor item: subclasses supply the type, and sortOrder and position start at -1 until
 * assigned.
 */
package unnamed;

public abstract class BaseFloorItem {

    // 类型
    public abstract String getType();

    public String name;

    public int sortOrder = -1;

    public int position = -1;

    public String getDescription() {
        return null;
    }
}
