package unnamed;

/**
 * Called with the new index whenever it changes.
 */
public interface IndexListener2 {
    /**
     * index变更回调
     *
     * @param index index
     */
    void onIndexChanged(int index);
}
