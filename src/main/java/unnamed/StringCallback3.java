package unnamed;

public interface StringCallback3 {
    /**
     * Single-method callback that hands over one String value: the keyword to search for.
     */
    void search(String value);
}
