/*
 * Shows a bottom-anchored list of floors and passes each pick to a FloorSelectListener.
 * onCreateView removes the dialog's title, makes its background transparent, sets the window
 * animation and stops outside touches from cancelling. It then inflates the binding and calls
 * initViews to wire the adapter, the close button and the empty state. onStart later sizes the
 * window to full width and 70 percent of the screen height, anchored at the bottom. The binding
 * exists only after inflation, so initViews and onItemSelected depend on onCreateView having run.
 */
package com.ralrerel.hcconsole.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewAddItemSelectBinding;
import com.ralrerel.hcconsole.datamodel.HCCustomizedFloor;
import com.ralrerel.hcconsole.ui.dialog.adapter.AddCardImageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtil;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;

/**
 * 添加卡片弹框
 *
 */
public class AddCardDialog extends DialogFragment {
    /**
     * Created anew in initViews each time the view is built, and it reports picks back through
     * onItemSelected.
     */
    public AddCardImageAdapter adapter;

    /**
     * Handed to the adapter in initViews, where it also decides whether the list or the empty
     * layout shows first.
     */
    public List<HCCustomizedFloor> floors;

    public ViewAddItemSelectBinding binding;

    public FloorSelectListener listener;

    /**
     * Used by the framework when it recreates the dialog; floors are then empty and the listener
     * unset.
     */
    public AddCardDialog() {
        this(new ArrayList<>(), null);
    }

    public AddCardDialog(List<HCCustomizedFloor> floors, FloorSelectListener listener) {
        this.floors = floors;
        this.listener = listener;
    }

    public String getLogTag() {
        return "AddCardDialog";
    }

    /**
     * size is the count the adapter sends with the pick. When it is 0 the list is hidden and the
     * empty layout shown, and nothing in this class shows the list again.
     */
    private void onItemSelected(int position, HCCustomizedFloor item, int size) {
        if (listener != null) {
            listener.onFloorSelected(position, item);
        }
        if (size == 0) {
            binding.list.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void initViews() {
        adapter = new AddCardImageAdapter();
        adapter.setListener((position, item, size) -> onItemSelected(position, item, size));
        binding.dismiss.setOnClickListener(this::onCloseClicked);
        binding.title.setText(R.string.m_console_add_floor);
        binding.title.setTypeface(FontUtil.loadMediumTypeface(getContext()));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        adapter.setFloors(floors);
        binding.emptyTitle.setText(getContext().getString(R.string.m_console_customized_empty_title));
        binding.emptySubtitle.setText(getContext().getString(R.string.m_console_customized_empty_sub_title));
        // Both visibilities come from the same test, so exactly one of the list and the empty
        // layout is shown.
        binding.list.setVisibility(SafeListUtils.isEmpty(floors) ? View.GONE : View.VISIBLE);
        binding.emptyLayout.setVisibility(SafeListUtils.isEmpty(floors) ? View.VISIBLE : View.GONE);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This is requested before the fragment's view is placed in the dialog, because window
            // features must be requested before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.menu_animation);
            }
            // Only outside touches are blocked; this call does not affect the back key, and the
            // close button still dismisses.
            dialog.setCanceledOnTouchOutside(false);
        }
        // The view is not attached to container here; the DialogFragment places the returned root
        // itself.
        binding = ViewAddItemSelectBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            HCLog.e(getLogTag(), "onStart dialog is null");
            return;
        }
        Context context = getContext();
        if (context == null) {
            HCLog.e(getLogTag(), "onStart context is null");
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            HCLog.e(getLogTag(), "onStart window is null");
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The cast truncates: a 2001-pixel screen gives 1400.7, which is stored as 1400.
        layoutParams.height = (int) (DensityUtils.getScreenHeight(context) * 0.7);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Receives the position and floor the adapter reports, before onItemSelected checks for the
     * empty state.
     */
    public interface FloorSelectListener {
        void onFloorSelected(int position, HCCustomizedFloor floor);
    }
}
