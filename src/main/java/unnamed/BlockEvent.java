package unnamed;

/**
 * One main-thread message that ran longer than the block threshold.
 */
public class BlockEvent {
    public final long startTime;

    public final long costMillis;

    public BlockEvent(long startTime, long costMillis) {
        this.startTime = startTime;
        this.costMillis = costMillis;
    }

    public String toString() {
        return "BlockEvent{startTime=" + startTime + ", costMillis=" + costMillis + "}";
    }
}
