package unnamed;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义Toast
 *
 */
public class CustomToast extends Toast {

    /**
     * Null until setView runs, so setText before then throws NullPointerException.
     */
    public TextView messageView;

    /**
     * Construct an empty Toast object.
     *
     * @param app The application used to bind the Toast.
     */
    public CustomToast(Application app) {
        super(app);
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    @Override
    public void setView(View view) {
        // The view is installed before the TextView check, so it stays set even when an exception
        // follows.
        super.setView(view);

        // Lookup order: the view itself, then android.R.id.message, then the first TextView found
        // depth-first.
        if (view instanceof TextView) {
            messageView = (TextView) view;
        } else if (view.findViewById(android.R.id.message) instanceof TextView) {
            messageView = (TextView) view.findViewById(android.R.id.message);
        } else if (view instanceof ViewGroup) {
            // Fall back to a depth-first search for a TextView in the view tree.
            messageView = findTextView((ViewGroup) view);
            if (messageView == null) {
                // Rejecting a layout with no TextView here stops setText from failing later on a
                // null view.
                throw new IllegalArgumentException("The layout must contain a TextView");
            }
        } else {
            throw new IllegalArgumentException("The layout must contain a TextView");
        }
    }

    /**
     * Find the first TextView, using depth-first search.
     *
     * @param viewGroup A ViewGroup.
     * @return The first TextView found.
     */
    public static TextView findTextView(ViewGroup viewGroup) {
        // Depth-first, so a TextView nested in an earlier child wins over a later sibling. Returns
        // null when there is none.
        for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) return (TextView) child;
            if (child instanceof ViewGroup) {
                TextView textView = findTextView((ViewGroup) child);
                if (textView != null) return textView;
            }
        }
        return null;
    }
}
