package unnamed;

/**
 * Logging contract with a tag on every message. logWithThrowable is the only method that carries a
 * Throwable alongside the message.
 */
public interface Logger7 {

    /**
     * Debug
     * @param tag 日志TAG
     * @param message 日志内容
     */
    void debug(String tag, String message);
    /**
     * Error
     * @param tag 日志TAG
     * @param message 日志内容
     */
    void error(String tag, String message);

    /**
     * Info
     * @param tag 日志TAG
     * @param message 日志内容
     */
    void info(String tag, String message);

    /**
     * Warn
     * @param tag 日志TAG
     * @param message 日志内容
     */
    void warn(String tag, String message);

    /**
     * 日志
     *
     * @param tag 日志TAG
     * @param message 日志内容
     * @param throwable Throwable
     */
    void logWithThrowable(String tag, String message, Throwable throwable);
}
