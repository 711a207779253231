package unnamed;

/**
 * One column of a table in database.xml: name, SQL type and constraint.
 */
public class ColumnInfo2 {
    public String name;
    public String type;
    public String constraint;

    public ColumnInfo2(String name, String type, String constraint) {
        this.name = name;
        this.type = type;
        this.constraint = constraint;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getConstraint() {
        return this.constraint;
    }

    public String toString() {
        return "HCField{name='" + this.name + "', type='" + this.type + "', constraint='" + this.constraint + "'}";
    }
}
