package unnamed;

import java.util.List;

/**
 * Holder of a table name and its column list. toString labels the list listFiled.
 */
public class TableModel {
    public List<ColumnInfo2> fields;
    public String name;

    public List<ColumnInfo2> getFields() {
        return this.fields;
    }

    public String getName() {
        return this.name;
    }

    public void setFields(List<ColumnInfo2> list) {
        this.fields = list;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String toString() {
        return "HCTable{name='" + this.name + "', listFiled=" + this.fields + "}";
    }
}
