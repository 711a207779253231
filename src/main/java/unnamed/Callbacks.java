/*
 * Pairs a no-argument finish callback interface with a shared default instance, EMPTY.
 */
package unnamed;

/**
 * 回调的接口
 */
public abstract class Callbacks {
	/**
	 * 回调接口
	 */
	public static interface FinishCallback {

		void onFinish();
	}

	/**
	 * 默认实例
	 */
	public static final Callbacks EMPTY = new FinishNotifier();
}
