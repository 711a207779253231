/*
 * Generic callback that receives either one success result or an error code with a message.
 */
package unnamed;

/**
 * * 结果统一返回
 */
public interface ResultCallback6<T> {
    void onSuccess(T result);

    void onError(String code, String message);
}
