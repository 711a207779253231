package unnamed;

/**
 * One request of the SSH cloud-server list (/ecsService/getEcsListToSSH): the project (region) and
 * the page asked for. page is 1 for the first load of a region and 0 for a further page loaded
 * on scroll.
 */
public class ServerQuery {
    private final String projectId;
    private final String projectName;
    private final String pageSize;
    private final String pageNum;
    private final int page;

    public ServerQuery(String projectId, String projectName, String pageSize, String pageNum, int page) {
        this.projectId = projectId;
        this.projectName = projectName;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.page = page;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public int getPage() {
        return page;
    }
}
