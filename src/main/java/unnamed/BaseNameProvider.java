package unnamed;

/**
 * 提供名字的基类
 *
 */
public abstract class BaseNameProvider {
    /**
     * 获取名字
     *
     * @return 名字
     */
    public abstract String getName();
}
