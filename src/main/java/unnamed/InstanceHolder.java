package unnamed;

public abstract class InstanceHolder {
  public static final InstanceHolder instance;

  static {
    InstanceHolder v = null;
    try {
      v = ObjectUtils.createInstance(InstanceHolderImpl.class, false);
    } catch(Throwable ex) {
      // the instance stays null when it cannot be created
    }
    // This stays null when creation throws, so getInstance() may return null.
    instance = v;
  }

  public static InstanceHolder getInstance() {
    return instance;
  }
}
