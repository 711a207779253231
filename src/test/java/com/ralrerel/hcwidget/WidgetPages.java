package com.ralrerel.hcwidget;

import static com.ralrerel.TestSession.find;
import static com.ralrerel.TestSession.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrerel.backend.BackendStub;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * What the hcwidget page tests read and do: the next page a page starts, the visible texts, and the
 * requests the backend stand-in got.
 */
final class WidgetPages {
    private WidgetPages() {
    }

    /** Builds the activity that {@code from} started last, which must be of the given type. */
    static <T extends Activity> T next(Class<T> type, Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible texts under a view, laid out at phone width first (lists show all their rows). */
    static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static List<String> texts(Activity page, int id) {
        return texts(page.findViewById(id));
    }

    static String text(Activity page, int id) {
        return String.valueOf(((TextView) page.findViewById(id)).getText());
    }

    /** The row of a list that shows the given text. */
    static View row(Activity page, int listId, String title) {
        ViewGroup list = page.findViewById(listId);
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> rowTexts = new ArrayList<>();
            collect(list.getChildAt(i), rowTexts);
            if (rowTexts.contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The text view under root that shows the given text (a button of a dialog, ...). */
    static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        return found;
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static int requestsTo(String path) {
        int n = 0;
        for (BackendStub.Recorded r : BackendStub.requests()) {
            if (r.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    static String lastBodyTo(String path) {
        String body = "";
        for (BackendStub.Recorded r : BackendStub.requests()) {
            if (r.path.endsWith(path)) {
                body = r.body;
            }
        }
        return body;
    }

    /** The text of the last toast; the app's toasts carry their own text view. */
    static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        List<String> out = new ArrayList<>();
        if (toast != null && toast.getView() != null) {
            collect(toast.getView(), out);
        }
        return out.isEmpty() ? ShadowToast.getTextOfLatestToast() : out.get(0);
    }
}
