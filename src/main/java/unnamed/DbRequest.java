/*
 * Mutable holder bundling a table name, a where clause with its selection arguments, and content
 * values for one database operation. Its fields are public, so the getters and setters are
 * optional. Nothing checks that the clause's placeholders match the number of arguments.
 */
package unnamed;

import android.content.ContentValues;

public class DbRequest {
    public String whereClause;
    public String[] selectionArgs;
    public String table;
    public ContentValues values;

    public ContentValues getValues() {
        return values;
    }

    public String getTable() {
        return table;
    }

    public String[] getSelectionArgs() {
        return selectionArgs;
    }

    public String getWhereClause() {
        return whereClause;
    }

    public void setValues(ContentValues values) {
        this.values = values;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public void setSelectionArgs(String[] selectionArgs) {
        this.selectionArgs = selectionArgs;
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }
}
