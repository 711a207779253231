package unnamed;

/**
 * Used when no caller set its pages: the run goes nowhere.
 */
public class DefaultDetectCallback implements DetectCallback {
    @Override
    public Class<?> getTargetClass() {
        return null;
    }

    @Override
    public Class<?> getSuccessPageClass() {
        return null;
    }

    @Override
    public Class<?> getFailedPageClass() {
        return null;
    }
}
