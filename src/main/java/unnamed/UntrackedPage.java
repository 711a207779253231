package unnamed;

/**
 * Marks a page that HCActivity does not record as a page start for analytics.
 */
public interface UntrackedPage {
}
