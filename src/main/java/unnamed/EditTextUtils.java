/*
 * Stops an EditText from offering copy, cut and paste. Long presses are consumed, text selection
 * is turned off, the selection action menu is refused, and the editor's insertion and selection
 * handle controllers are switched off by reflection on each touch-down. disableCopyAndPaste is the
 * entry point that wires these together. disableTextSelectionHandles only forwards to the
 * reflection step.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;

import java.lang.reflect.Field;

public class EditTextUtils {
    public static void disableTextSelectionHandles(EditText editText) {
        disableEditorControllers(editText);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public static void disableCopyAndPaste(final EditText editText) {
        try {
            if (editText == null) {
                HCLog.d("EditTextUtils", "disableCopyAndPaste faied edit text is emtpy");
                return;
            }
            // Returning true consumes the long press, so the default handling that starts a
            // selection does not run.
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from opening its full-screen extract
            // editor, which would otherwise show its own editing controls.
            editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The handles are switched off again on every touch-down. Returning false keeps
                    // the normal touch handling, such as cursor placement and the keyboard.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        EditTextUtils.disableTextSelectionHandles(editText);
                    }
                    return false;
                }
            });
            blockSelectionActionMenu(editText);
            HCLog.d("EditTextUtils", "disableCopyAndPaste finish");
        } catch (Exception e) {
            HCLog.e("EditTextUtils", "disableCopyAndPaste occurs exception!");
        }
    }

    /**
     * Returning false from onCreateActionMode aborts the action mode, so the cut, copy and paste
     * bar never appears. The other callbacks only log.
     */
    public static void blockSelectionActionMenu(EditText editText) {
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                HCLog.d("EditTextUtils", "onCreateActionMode");
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                HCLog.d("EditTextUtils", "onPrepareActionMode");
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                HCLog.d("EditTextUtils", "onActionItemClicked");
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                HCLog.d("EditTextUtils", "onDestroyActionMode");
            }
        });
    }

    // Turns off the editor's insertion and selection handles via reflection.
    public static void disableEditorControllers(EditText editText) {
        try {
            // Reads the private mEditor field declared on TextView and clears its two enabled
            // flags on the android.widget.Editor object. If a field is absent on the running
            // platform, or the editor is null, the exception is caught and logged and the view
            // keeps its handles.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field insertionControllerEnabled = editorClass.getDeclaredField("mInsertionControllerEnabled");
            insertionControllerEnabled.setAccessible(true);
            insertionControllerEnabled.set(editor, Boolean.valueOf(false));
            Field selectionControllerEnabled = editorClass.getDeclaredField("mSelectionControllerEnabled");
            selectionControllerEnabled.setAccessible(true);
            selectionControllerEnabled.set(editor, Boolean.valueOf(false));
        } catch (Exception e) {
            HCLog.e("EditTextUtils", "setOnTouch occurs exception!");
        }
    }
}
