/*
 * Lets clickable spans in a TextView react to touch: a press highlights the span under the finger
 * and a release runs its onClick. A single shared instance is created lazily through
 * double-checked locking.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMethod extends LinkMovementMethod {

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the
     * lock.
     */
    public static volatile LinkTouchMethod instance;
    public static final Object lock = new Object();

    public static LinkTouchMethod getInstance() {
        LinkTouchMethod temp = instance;
        if (temp == null) {
            synchronized (lock) {
                temp = instance;
                if (temp == null) {
                    temp = new LinkTouchMethod();
                    instance = temp;
                }
            }
        }
        return temp;
    }

    @Override
    public void initialize(TextView widget, Spannable buffer) {
        Selection.removeSelection(buffer);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point to layout coordinates, e.g. x 50 with left padding 10 and
            // horizontal scroll 20 gives 60.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Only spans covering the character offset nearest the touch are found; when several
            // overlap, the first one returned is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link != null && link.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                }
                // The touch is consumed only over a span; elsewhere the selection is cleared and
                // returning false lets the view handle the event.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }
}
