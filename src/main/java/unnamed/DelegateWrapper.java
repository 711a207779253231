/*
 * Holds one TaskState in a public field, offered as a DataProvider.
 */
package unnamed;

public class DelegateWrapper implements DataProvider {
    public TaskState delegate;

    public DelegateWrapper(TaskState delegate)
    {
        this.delegate = delegate;
    }
}
