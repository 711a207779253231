// Stand-in for the vendor HMS core SDK's status of a kit call (no served package), carried by a
// result (DelegatingWrapper).
package unnamed;

public class TaskState {
    /**
     * The status code of the call; 0 for the empty status this stand-in gives.
     */
    public int getMainCode() {
        return 0;
    }

    public int getSubCode() {
        return 0;
    }
}
