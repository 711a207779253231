/*
 * Base type for authentication outcomes, told apart only by which nested subclass is used. A
 * success result carries a flag, a failure result carries a context, a message and an int code,
 * and a cancel result carries nothing.
 */
package unnamed;

import android.content.Context;

/**
 * 鉴权结果
 */
public class AuthResult2 {

    /**
     * 成功结果
     */
    public static class SuccessResult extends AuthResult2 {

        public boolean success;

        /**
         * 构造函数
         *
         * @param success 是否成功
         */
        public SuccessResult(boolean success) {
            // A SuccessResult may still hold false; the subclass alone does not mean success.
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * 失败结果
     */
    public static class FailureResult extends AuthResult2 {
        /**
         * All three fields are public and mutable, and the getters return them as stored.
         */
        public Context context;
        public String message;
        public int code;

        /**
         * 构造函数
         *
         * @param context 回调context
         * @param message 消息
         * @param code    错误码
         */
        public FailureResult(Context context, String message, int code) {
            this.context = context;
            this.message = message;
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public Context getContext() {
            return context;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * 取消结果
     */
    public static class CancelResult extends AuthResult2 {
    }
}
