package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One schema version from database.xml: the database file name, the version number, its
 * description (the key stored in DBVER) and its tables.
 */
public class DbVersionInfo {
    public String databaseName;
    public int version;
    public String desc;
    public final List<TableModel> tables = new ArrayList<>();

    public String getDatabaseName() {
        return this.databaseName;
    }

    public String getDbName() {
        return this.databaseName;
    }

    public int getVersion() {
        return this.version;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<TableModel> getTables() {
        return this.tables;
    }
}
