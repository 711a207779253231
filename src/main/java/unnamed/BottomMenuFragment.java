/*
 * Builds its whole layout in code: a white vertical column with the item list above a centred
 * cancel text, with no layout resource. In onStart it docks the dialog window at the bottom of the
 * screen, full width and with a transparent background. The items must be set before the view is
 * created.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu sheet at the bottom of the screen: one row per item (MenuAdapter) and a cancel row.
 * Each item's DismissOnClickListener closes the sheet and runs the item's action.
 */
public class BottomMenuFragment extends BaseDialogFragment {
    /**
     * Starts empty, so a sheet shown without setItems lists no rows.
     */
    public List<MenuItem2> items = new ArrayList<>();

    /**
     * Replaces the list as given; it must be set before onCreateView, because the adapter is built
     * from whatever list is held then.
     */
    public void setItems(List<MenuItem2> items) {
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ListView listView = new ListView(getActivity());
        // The adapter gets the list reference itself, so later changes to it are not picked up
        // unless the adapter is told.
        listView.setAdapter(new MenuAdapter(getActivity(), items));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = new TextView(getActivity());
        cancel.setText(HCLanguage.getString("oper_global_cancel"));
        cancel.setGravity(Gravity.CENTER);
        // Cancel only closes the sheet; no item action runs.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the window is
        // checked before it is styled.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background leaves only the white root visible at the screen
            // bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
