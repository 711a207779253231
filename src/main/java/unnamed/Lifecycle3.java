/*
 * Declares a pair of no-argument start and stop callbacks for implementers.
 */
package unnamed;

public interface Lifecycle3 {
    void start();

    void stop();
}
