package unnamed;

/**
 * 领域层用例基类：execute接收请求参数，结果经UseCaseCallback返回
 *
 * @param <Q> 请求参数
 * @param <P> 返回结果
 */
public abstract class UseCase<Q, P> {
    /**
     * 执行用例
     *
     * @param request 请求参数
     * @param callback 结果回调，可为null
     */
    public abstract void execute(Q request, UseCaseCallback<P> callback);

    /**
     * 同execute
     */
    public void run(Q request, UseCaseCallback<P> callback) {
        execute(request, callback);
    }

    /**
     * 用例结果回调
     *
     * @param <R> 返回结果
     */
    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError(Throwable throwable);
    }

    /**
     * 请求参数标记
     */
    public interface RequestValues {
    }

    /**
     * 请求参数标记
     */
    public interface RequestValue {
    }

    /**
     * 请求参数标记
     */
    public interface Request {
    }

    /**
     * 请求参数标记
     */
    public interface RequestArgs {
    }

    /**
     * 返回结果标记
     */
    public interface ResponseValues {
    }

    /**
     * 返回结果标记
     */
    public interface ResponseValue {
    }

    /**
     * 返回结果标记
     */
    public interface Response {
    }

    /**
     * 返回结果标记
     */
    public interface ResponseModel {
    }
}
