package unnamed;

/**
 * base异常捕获处理类
 *
 */
public abstract class BaseCrashHandler {
    public static final String TAG = "ExceptionHandler";

    /**
     * 处理已捕获异常的接口
     *
     * @param ex 异常信息
     */
    public abstract void onExceptionHappened(Throwable ex);

    /**
     * 捕获到未捕获的异常处理
     *
     * @param thread 线程
     * @param ex 异常信息
     */
    public abstract void onUncaughtException(Thread thread, Throwable ex);


    /**
     * 分发处理未捕获的异常
     *
     * @param thread 线程
     * @param ex 异常信息
     */
    public final void dispatchUncaughtException(Thread thread, Throwable ex) {
        LogUtils.info(TAG, "uncaughtExceptionHappened ");
        try {
            onUncaughtException(thread, ex);
        } catch (Throwable throwable) {
            LogUtils.error(TAG, "uncaughtExceptionHappened");
        }
    }


    /**
     * 处理已捕获的异常
     *
     * @param ex 异常信息
     */
    public final void handleException(Throwable ex) {
        LogUtils.info(TAG, "bandageExceptionHappened ");
        try {
            onExceptionHappened(ex);
        } catch (Throwable throwable) {
            LogUtils.error(TAG, "bandageExceptionHappened");
        }
    }
}
