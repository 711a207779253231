package unnamed;

public class DefaultHolder2 extends ad1 {
    /**
     * Shared instance, created eagerly when the class loads.
     */
    public final static DefaultHolder2 INSTANCE = new DefaultHolder2();
}
