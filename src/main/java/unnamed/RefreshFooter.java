package unnamed;

/**
 * 上拉加载，对应的Footer基础接口
 */
public interface RefreshFooter extends RefreshComponent {
    /**
     * @param noMoreData true when all data is loaded
     * @return true when the footer shows the "no more data" state itself
     */
    boolean setNoMoreData(boolean noMoreData);
}
