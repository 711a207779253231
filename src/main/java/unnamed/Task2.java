/*
 * Declares a unit of work that is started with execute and stopped with cancel.
 */
package unnamed;

public interface Task2 {

    void execute();

    void cancel();
}
