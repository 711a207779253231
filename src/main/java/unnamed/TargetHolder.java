/*
 * Wraps one TaskState in a public field and exposes it as a DataProvider.
 */
package unnamed;

public class TargetHolder implements DataProvider {
    public TaskState target;

    public TargetHolder(TaskState target) {
        this.target = target;
    }
}
