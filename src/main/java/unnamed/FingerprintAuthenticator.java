/*
 * Runs fingerprint authentication through one shared instance and turns the system callbacks into
 * AuthCallback2 calls. The constructor tries to build a Cipher and wraps it in the static
 * cryptoObject, which both authenticate and restart pass to the fingerprint manager. authenticate
 * must run first, because it sets the manager and the cancellation signal that cancel, isCanceled
 * and restart use. release only drops the shared instance, so the next getInstance builds a new
 * object and tries to build a new cipher.
 */
package unnamed;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.lormenia.portalapp.log.HCLog;

import javax.crypto.Cipher;

public class FingerprintAuthenticator {

    private static final String TAG = "FingerprintAndrM";

    /**
     * The field is volatile so that double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile FingerprintAuthenticator instance;
    public AuthCallback2 callback;

    public FingerprintManagerCompat fingerprintManager;
    public CancellationSignal cancellationSignal;
    /**
     * The field is static, so each new instance replaces the crypto object for all callers. If
     * cipher creation fails, it keeps its previous value, which is null at first.
     */
    public static FingerprintManagerCompat.CryptoObject cryptoObject;

    public FingerprintAuthenticator() {
        try {
            CipherProvider cp = new CipherProvider();
            Cipher cipher = cp.createCipher();
            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
        } catch (Exception e) {
            HCLog.e(TAG, " FingerprintAndrM occurs exception!");
        }
    }

    /**
     * 单例
     *
     * @return instance
     */
    public static FingerprintAuthenticator getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null) {
            synchronized (FingerprintAuthenticator.class) {
                if (instance == null) {
                    instance = new FingerprintAuthenticator();
                }
            }
        }
        return instance;
    }

    public void authenticate(final Activity activity, AuthCallback2 callback) {
        this.callback = callback;
        this.fingerprintManager = FingerprintManagerCompat.from(activity);//可做权限检查，这里没做
        this.cancellationSignal = new CancellationSignal();
        // The listener forwards a cancellation to the callback, so cancelling this signal ends in
        // onCancel.
        this.cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // The shared cryptoObject ties the result to the cipher that onAuthenticationSucceeded
        // checks for.
        this.fingerprintManager.authenticate(cryptoObject, 0, this.cancellationSignal, this.authCallback, null);
    }

    public void cancel() {
        // A signal is canceled only once; the early return makes a repeated cancel do nothing
        // further.
        if (cancellationSignal.isCanceled()) {
            return;
        }
        cancellationSignal.cancel();
    }

    public void release() {
        HCLog.i(TAG, "clearFingerprint " + " is cancel = " + isCanceled());
        // This does not stop a running authentication; it only lets the next getInstance create a
        // fresh object.
        instance = null;
    }

    public FingerprintManagerCompat.AuthenticationCallback authCallback = new FingerprintManagerCompat.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            HCLog.i(TAG, "onAuthenticationError errMsgId = " + errMsgId + " || errString = " + errString);
            if (callback != null) {
                // Appending an empty string turns a null message into the text null instead of
                // passing null.
                callback.onStatus(errMsgId, errString + "");
            }
        }

        @Override
        public void onAuthenticationFailed() {
            HCLog.i(TAG, "auth failed");
            super.onAuthenticationFailed();
            if (callback != null) {
                callback.onFailed();
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            HCLog.i(TAG, "onAuthenticationHelp helpMsgId");
            if (callback != null) {
                callback.onPrompt(helpString + "");
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            HCLog.i(TAG, "onAuthenticationSucceeded:" + validateResult(result));
            super.onAuthenticationSucceeded(result);
            // 只有带有 Cipher 的结果才算认证成功
            if (result == null || result.getCryptoObject() == null || result.getCryptoObject().getCipher() == null) {
                HCLog.i(TAG, "no crypto");
                if (callback != null) {
                    callback.onFailed();
                }
            } else {
                HCLog.i(TAG, "has crypto");
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
    };

    /**
     * Reports the first missing piece, checked in the order result, crypto object, cipher, for the
     * success log line.
     */
    public final String validateResult(FingerprintManagerCompat.AuthenticationResult result) {
        String resultDetail;
        if (result == null) {
            resultDetail = "result is null";
        } else if (result.getCryptoObject() == null) {
            resultDetail = "getCryptoObject is null";
        } else if (result.getCryptoObject().getCipher() == null) {
            resultDetail = "getCipher is null";
        } else {
            resultDetail = "auth valid";
        }
        return resultDetail;
    }

    public boolean isCanceled() {
         return cancellationSignal.isCanceled();
    }

    /**
     * 取消信号已取消时，重新开始指纹认证
     */
    public void restart() {
        HCLog.i(TAG, "restartFinger "+" cancellationSignal.isCanceled() = " + cancellationSignal.isCanceled());
        // A canceled signal cannot be reset, so a new one with the same cancel listener is made
        // before authenticating again. An active signal leaves the running attempt untouched.
        if (cancellationSignal.isCanceled()) {
            this.cancellationSignal = new CancellationSignal();
            this.cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
            // Reuses the manager and callback from the last authenticate call.
            this.fingerprintManager.authenticate(cryptoObject, 0, this.cancellationSignal, this.authCallback, null);
        }
    }

}
