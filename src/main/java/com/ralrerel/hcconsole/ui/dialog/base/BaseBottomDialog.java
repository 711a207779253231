package com.ralrerel.hcconsole.ui.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrerel.hcconsole.databinding.ViewBaseBottomSelectBinding;

/**
 * A console dialog that rises from the bottom: the frame of view_base_bottom_select, holding the
 * content the subclass makes.
 */
public abstract class BaseBottomDialog extends BottomSheetDialogFragment {
    /**
     * The dialog's own content, put into the frame.
     */
    public abstract View onCreateContentView();

    /**
     * The tag the dialog is shown under.
     */
    public String getDialogTag() {
        return getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ViewBaseBottomSelectBinding binding = ViewBaseBottomSelectBinding.inflate(inflater, container, false);
        binding.flContent.addView(onCreateContentView());
        return binding.getRoot();
    }
}
