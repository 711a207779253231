/*
 * Shows a full-width dialog anchored to the bottom of the screen with two localized actions,
 * cancel and delete, and reports what happened through an optional DialogCallback2. Each button
 * dismisses the dialog first and then calls its matching callback method. onStart moves the dialog
 * window to the bottom edge. onDestroyView sends onDialogDestroyed whichever way the dialog
 * closed, so the callback can count on that call even when neither button was pressed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.R;

public class BottomMenuDialogFragment extends DialogFragment {
    private static final String TAG = "fh0";
    /**
     * Null when the no-argument constructor was used, for example when Android re-creates the
     * fragment; the clicks then only dismiss and no callback runs.
     */
    private DialogCallback2 listener;

    public BottomMenuDialogFragment() {
    }

    /**
     * The listener is only held in a field and never saved in the arguments Bundle, so a fragment
     * that the framework rebuilds loses it.
     */
    @SuppressLint({"ValidFragment"})
    public BottomMenuDialogFragment(DialogCallback2 dialogCallback) {
        this.listener = dialogCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        HCLog.d(TAG, "onAttach: ");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        View inflate = layoutInflater.inflate(R.layout.message_bottommenu_layout, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_delete);
        textView.setText(HCLanguage.getString("oper_global_cancel"));
        textView2.setText(HCLanguage.getString("m_message_delete"));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HCLog.d(BottomMenuDialogFragment.TAG, "onClick: tv_cancel");
                // The dismiss happens before the callback, so the callback always runs with the
                // dialog already closing, even if it throws.
                BottomMenuDialogFragment.this.dismiss();
                if (BottomMenuDialogFragment.this.listener != null) {
                    BottomMenuDialogFragment.this.listener.onCancelClick();
                }
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HCLog.d(BottomMenuDialogFragment.TAG, "onClick: tv_delete");
                BottomMenuDialogFragment.this.dismiss();
                if (BottomMenuDialogFragment.this.listener != null) {
                    BottomMenuDialogFragment.this.listener.onDeleteClick();
                }
            }
        });
        return inflate;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HCLog.d(TAG, "onDestroyView: ");
        // Reached for every kind of dismissal, including back press or an outside touch, not just
        // the two buttons.
        DialogCallback2 dialogCallback2 = this.listener;
        if (dialogCallback2 != null) {
            dialogCallback2.onDialogDestroyed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        HCLog.d(TAG, "onStart: ");
        // Show the menu at the bottom, spanning the full width
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // This is done in onStart, where getDialog() already has its window.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The changed params only take effect once they are written back to the window.
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        HCLog.d(TAG, "onDetach: ");
    }
}
