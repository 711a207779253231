/*
 * Mutable pair of a table name and a list of ContentValues rows. getRows returns the stored list
 * itself, not a copy.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

public class ContentBatch {
    public List<ContentValues> rows;
    public String              table;

    public List<ContentValues> getRows() {
        return rows;
    }

    public String getTable() {
        return table;
    }

    public void setRows(List<ContentValues> rows) {
        this.rows = rows;
    }

    public void setTable(String table) {
        this.table = table;
    }
}
