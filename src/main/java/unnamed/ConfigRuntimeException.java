/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package unnamed;

/**
 * 运行时异常
 */
public class ConfigRuntimeException extends RuntimeException {
    public ConfigRuntimeException(String message) {
        super(message);
    }

    public ConfigRuntimeException(Exception ex) {
        super(ex);
    }
}
