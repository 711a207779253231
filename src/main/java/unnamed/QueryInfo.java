/*
 * Mutable holder for the parts of a table query: table name, columns, selection with its
 * arguments, grouping, having, ordering and limit.
 */
package unnamed;

import java.util.Arrays;

public class QueryInfo {
    public String   tableName;
    public String[] columns;
    public String   selection;
    public String[] selectionArgs;
    public String   groupBy;
    public String   having;
    public String   orderBy;
    public String   limit;

    public String[] getColumns() {
        return columns;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public String getHaving() {
        return having;
    }

    public String getLimit() {
        return limit;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getSelectionArgs() {
        return selectionArgs;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Only the table name, the selection and the selection arguments have setters; the other parts
     * are set through the public fields.
     */
    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setSelectionArgs(String[] selectionArgs) {
        this.selectionArgs = selectionArgs;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String toString() {
        // Prints every field. String fields are wrapped in quotes even when null, giving 'null'.
        // Arrays go through Arrays.toString, so a null array prints null and {"a","b"} prints [a,
        // b].
        return "HCQueryInfo{tableName='" + tableName + "', columns=" + Arrays.toString(columns) + ", selection='" + selection + "', selectionArgs=" + Arrays.toString(selectionArgs) + ", groupBy='" + groupBy + "', having='" + having + "', orderBy='" + orderBy + "', limit='" + limit + "'}";
    }
}
