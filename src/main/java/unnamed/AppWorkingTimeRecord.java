package unnamed;

/**
 * App foreground/background record of the risk-control data: the time (row id) and the flag, 0 active, 1 inactive.
 */
public class AppWorkingTimeRecord {
    private long id;

    private int flag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
