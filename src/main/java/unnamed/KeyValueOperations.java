package unnamed;

/**
 * Outcome of saving account information: clear() when it was saved, put(code, message) when it
 * was not.
 */
public interface KeyValueOperations {
    void put(String key, String value);

    void clear();
}
