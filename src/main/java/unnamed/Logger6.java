/*
 * Logging contract: a tag getter plus four levels, each taking a class name and message.
 */
package unnamed;

/**
 * 日志接口
 *
 */
public interface Logger6 {
    String getTag();

    void d(String className, String msg);

    void i(String className, String msg);

    void w(String className, String msg);

    void e(String className, String msg);
}
