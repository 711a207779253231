/*
 * Reports each received string triple through EventReporter as a "click" event.
 */
package unnamed;

public class ClickEventTracker implements StringTripleListener {
    @Override
    public void onStringTriple(String event, String label, String extra) {
        EventReporter.getInstance().report("", event, "click", label, extra);
    }
}
