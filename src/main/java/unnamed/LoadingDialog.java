/*
 * A CustomToast whose show and cancel calls are handed to a ToastHelper built from this instance
 * and the application.
 */
package unnamed;

import android.app.Application;

public final class LoadingDialog extends CustomToast {
    public final ToastHelper dialog;

    public LoadingDialog(Application application) {
        super(application);
        dialog = new ToastHelper(this, application);
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public void show() {
        dialog.show();
    }

}
