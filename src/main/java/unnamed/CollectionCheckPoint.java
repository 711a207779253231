package unnamed;

/**
 * Tells an active device info when to collect: on the first round of the collector and then once
 * every collectTimeUnits rounds (a round is one run of ActiveDevInfoCollector, every 10 minutes).
 */
public class CollectionCheckPoint {
    private final int collectTimeUnits;

    private int passedUnits = 0;

    public CollectionCheckPoint(int collectTimeUnits) {
        this.collectTimeUnits = Math.max(1, collectTimeUnits);
    }

    public synchronized boolean isTimeToCollect() {
        boolean isTime = passedUnits == 0;
        passedUnits = (passedUnits + 1) % collectTimeUnits;
        return isTime;
    }
}
