package unnamed;

/**
 * Every level takes an int together with the message text.
 */
public interface Logger3 {
    void logDebug(int i, String str);

    void logError(int i, String str);

    void logFatal(int i, String str);

    void logInfo(int i, String str);

    void logVerbose(int i, String str);

    void logWarn(int i, String str);
}
