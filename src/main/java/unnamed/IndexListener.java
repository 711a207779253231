/*
 * Notified with the new position whenever a selected index changes.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int position);
}
