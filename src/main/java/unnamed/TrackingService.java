package unnamed;

/**
 * Tracks a user action of the scan pages (the scan result, back) by its event value.
 */
public interface TrackingService {
    void track(String eventValue);

    void trackExit(String pageName);
}
