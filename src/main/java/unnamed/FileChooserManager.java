/*
 * One shared instance holds the pending choice: the activity, the listener and the cancel action.
 * clear drops all three once the choice ends, either way. chooseFile resets the cancel action, so
 * onCancelled must be chained after it, never before it. The hosting activity must pass its
 * onActivityResult calls through, or the listener is never reached. A picked item with a file
 * scheme is handed over by its own path, with no copy.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Answers a web page's file input: opens the system picker for an image (request 4097) and hands
 * the chosen file, copied into the app cache, to the listener; a cancelled or failed pick goes to
 * the cancel action. One choice is pending at a time; a new one replaces it.
 */
public final class FileChooserManager {
    private static final String TAG = "FileChooserManager";

    public static final int REQUEST_CODE_CHOOSE_FILE = 4097;

    private static final FileChooserManager INSTANCE = new FileChooserManager();

    private Activity activity;

    private ImagePickListener2 listener;

    private Runnable cancelAction;

    private FileChooserManager() {
    }

    public static FileChooserManager getInstance() {
        return INSTANCE;
    }

    public FileChooserManager chooseFile(Activity activity, ImagePickListener2 listener) {
        this.activity = activity;
        this.listener = listener;
        // Reset here so an action set for an earlier choice cannot fire for this one.
        this.cancelAction = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
        } catch (ActivityNotFoundException e) {
            HCLog.e(TAG, "no file picker");
            // Posted rather than run now, so the action that the chained onCancelled call sets
            // after this method returns is in place when cancel runs.
            activity.getWindow().getDecorView().post(this::cancel);
        }
        return this;
    }

    public FileChooserManager onCancelled(Runnable cancelAction) {
        this.cancelAction = cancelAction;
        return this;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null listener means no choice is pending, for example because it already ended, so a
        // repeated or stray result is ignored.
        if (requestCode != REQUEST_CODE_CHOOSE_FILE || listener == null) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            cancel();
            return;
        }
        String path = copyToCache(uri);
        // An empty path comes from a null stream or a failed copy, and counts as a failed pick.
        if (StringUtils.isEmpty(path)) {
            cancel();
            return;
        }
        // The listener is taken and the state cleared before the call, so a listener that starts a
        // new choice does not have it wiped afterwards.
        ImagePickListener2 current = listener;
        clear();
        current.onImagePickComplete(path);
    }

    /**
     * The system picker needs no runtime permission, so a permission result never concerns a
     * pending choice.
     */
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        HCLog.d(TAG, "permission result " + requestCode);
    }

    private void cancel() {
        // Read before clear for the same reason as in onActivityResult: the action may start a new
        // choice.
        Runnable action = cancelAction;
        clear();
        if (action != null) {
            action.run();
        }
    }

    private void clear() {
        activity = null;
        listener = null;
        cancelAction = null;
    }

    private String copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The copy is named by the current time in milliseconds. It needs the activity, which
        // stays set until clear runs.
        File target = new File(activity.getCacheDir(), "chosen_" + System.currentTimeMillis());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            HCLog.e(TAG, "copy chosen file failed");
            return "";
        }
    }
}
