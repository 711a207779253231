package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * A transition that does nothing.
 *
 * @param <R> The type of resource that is being transitioned.
 */
public class NoOpTransition<R> implements Matcher2<R> {
  @SuppressWarnings("rawtypes")
  public static final TransitionFactory<?> FACTORY = new NoOpTransitionFactory();
  public static final NoOpTransition<?> INSTANCE = new NoOpTransition<>();

  /**
   * Returns a factory to construct a {@link NoOpTransition} that will do nothing for a given
   * resource type.
   *
   * @param <R> The type of resource that the transition will handle.
   */
  public static <R> TransitionFactory<R> getFactory() {
    // One shared factory serves every R; the cast only changes the static type.
    return (TransitionFactory<R>) FACTORY;
  }

  @Override
  public boolean matches(Object current, ViewAdapter adapter) {
    // Always reports no match, so no transition is run.
    return false;
  }

  public static class NoOpTransitionFactory<R> implements TransitionFactory<R> {
    @Override
    public Matcher2<R> build(DataSource dataSource, boolean isFirstResource) {
      // The same shared instance is returned whatever the data source or first-resource flag.
      return (Matcher2<R>) INSTANCE;
    }
  }
}
