package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows texts on one shared toast from any thread: the text is set and shown on the main thread.
 */
public final class ToastWrapper {
    private final Toast toast;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private CharSequence text;

    public ToastWrapper(Toast toast) {
        this.toast = toast;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void show() {
        final CharSequence current = text;
        handler.post(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
                toast.setText(current);
                toast.show();
            }
        });
    }
}
