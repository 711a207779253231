/*
 * Pairs a name with a TaskState. Both fields are public and mutable.
 */
package unnamed;

public class LabeledValue implements Processor {
    public String name;
    public TaskState value;

    public LabeledValue(String name, TaskState value) {
        this.name = name;
        this.value = value;
    }
}
