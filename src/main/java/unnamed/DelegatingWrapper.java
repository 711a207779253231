/*
 * Holds a TaskState given at construction and returns it unchanged from getDelegate.
 */
package unnamed;

public class DelegatingWrapper implements DataProvider {

    private TaskState consumer;

    public DelegatingWrapper(TaskState consumer) {
        this.consumer = consumer;
    }

    public TaskState getDelegate() {
        return consumer;
    }
}
