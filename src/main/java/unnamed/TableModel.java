/*
 * Mutable table description holding a name and its ColumnInfo2 fields; toString prints them as
 * HCTable with name and listFiled.
 */
package unnamed;

import java.util.List;

public class TableModel {
    public List<ColumnInfo2> fields;
    public String name;

    public List<ColumnInfo2> getFields() {
        return this.fields;
    }

    public String getName() {
        return this.name;
    }

    public void setFields(List<ColumnInfo2> fields) {
        this.fields = fields;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return "HCTable{name='" + this.name + "', listFiled=" + this.fields + "}";
    }
}
