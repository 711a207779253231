/*
 * A dialog whose window is stretched over the whole screen with a transparent background, holding
 * a FrameLayout root with one centred ImageView. setIconUrl fills the picture through Glide, and
 * the two listener setters attach handlers to the picture and to the root. Because the root fills
 * the window, a tap anywhere outside the picture lands on the root.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A full-screen popup showing one picture. A tap on the picture goes to the image listener, a tap
 * anywhere else to the click listener.
 */
public class PopupDialog extends Dialog {
    private final ImageView imageView;

    private final FrameLayout root;

    public interface OnClickListener {
        void onClick();
    }

    public interface OnImageClickListener {
        void onClick();
    }

    public PopupDialog(Context context) {
        super(context);
        root = new FrameLayout(context);
        imageView = new ImageView(context);
        // Keeps the picture's aspect ratio when its wrap-content size is limited by the screen.
        imageView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
        root.addView(imageView, params);
        setContentView(root);
        // The full-screen layout is what lets the root catch taps across the whole window.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * No URL leaves the picture empty.
     */
    public void setIconUrl(String iconUrl) {
        if (!StringUtils.isEmpty(iconUrl)) {
            Glide.with(getContext()).load(iconUrl).into(imageView);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        root.setOnClickListener(v -> listener.onClick());
    }

    public void setOnClickImageListener(OnImageClickListener listener) {
        // Setting this makes the picture clickable, so it consumes its own taps and they no longer
        // reach the root's listener.
        imageView.setOnClickListener(v -> listener.onClick());
    }
}
