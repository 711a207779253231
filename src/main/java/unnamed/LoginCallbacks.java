/*
 * Declares a one-method callback that receives a boolean result.
 */
package unnamed;

public interface LoginCallbacks extends AnimationState {
    public interface Callback2 {
        void onResult(boolean bl);
    }
}
