package unnamed;

/**
 * No-op implementation of {@link LoginCallbacks}.
 */
public class NoOpLifecycleObserver implements LoginCallbacks {
  /**
   * All three lifecycle callbacks do nothing, so the events are simply ignored.
   */
  @Override
  public void onStop() {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onDestroy() {
  }
}
