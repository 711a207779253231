package unnamed;

/**
 * Singleton implementation of {@link BaseIntrospector}.
 *
 */
@SuppressWarnings("serial")
public class DefaultSingleton extends BaseIntrospector {
    /**
     * The class declares no fields of its own; the shared instance is created eagerly when the
     * class loads.
     */
    public final static DefaultSingleton INSTANCE = new DefaultSingleton();
}
