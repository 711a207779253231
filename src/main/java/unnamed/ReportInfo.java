package unnamed;

/**
 * One stored report of the edata SDK (a row of edata_report): the upload URL it goes to (appId),
 * its content, the number of entries merged in it (tagInt), its report type and its row id.
 */
public class ReportInfo {
    private String appId;

    private String content;

    private int tagInt;

    private int type;

    private int dbId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTagInt() {
        return tagInt;
    }

    public void setTagInt(int tagInt) {
        this.tagInt = tagInt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }
}
