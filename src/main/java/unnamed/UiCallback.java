/*
 * Callbacks that a UI implements so other code can deliver activity results, error and message
 * text, progress visibility, and button and switch states.
 */
package unnamed;

import android.content.Intent;

public interface UiCallback {
    void onActivityResult(int requestCode, Intent data);

    void showErrorCode(int resultCode, String errorDesc);

    void showMessage(String message);

    void setProgressVisible(boolean visibility);

    void hideProgress();

    void onActivityResultFailed(int requestCode, Intent data);

    void showError(String error);

    void showProgress();

    void setButtonEnabled(boolean enabled);

    void setSwitchChecked(boolean checked);
}
