package unnamed;

/**
 * The pages a liveness run of the garrador SDK goes to: the detect page it starts on, and the
 * pages for a passed and a failed detection. Each caller of the SDK names its own.
 */
public interface DetectCallback {
    Class<?> getTargetClass();

    Class<?> getSuccessPageClass();

    Class<?> getFailedPageClass();
}
