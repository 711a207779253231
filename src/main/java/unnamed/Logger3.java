package unnamed;

/**
 * Logging contract with six severity levels, each taking an integer and a message.
 */
public interface Logger3 {
    void logDebug(int i, String message);

    void logError(int i, String message);

    void logFatal(int i, String message);

    void logInfo(int i, String message);

    void logVerbose(int i, String message);

    void logWarn(int i, String message);
}
