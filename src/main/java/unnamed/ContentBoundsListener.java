package unnamed;

/**
 * Supplies the four content insets in addition to the animation callbacks.
 */
public interface ContentBoundsListener extends AnimationListener2 {

    /**
     * 获取左边内边距
     *
     * @return 返回左边内边距
     */
    int getContentLeft();

    /**
     * 获取右边内边距
     *
     * @return 返回右边内边距
     */
    int getContentRight();

    /**
     * 获取上边内边距
     *
     * @return 返回上边内边距
     */
    int getContentTop();

    /**
     * 获取底部内边距
     *
     * @return 返回底部内边距
     */
    int getContentBottom();
}
