package unnamed;

public interface StringCallback3 {
    /**
     * Single-method callback that hands over one String value.
     */
    void onValue(String value);
}
