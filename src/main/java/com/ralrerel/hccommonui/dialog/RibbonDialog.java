package com.ralrerel.hccommonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.ralrerel.hccommonui.databinding.DialogRibbonFallingBinding;

/**
 * A dialog that plays a ribbon (confetti) Lottie animation from an asset file; the cancel text
 * closes it. A window animation style, when given, animates the dialog in and out.
 */
public class RibbonDialog extends Dialog {
    private final DialogRibbonFallingBinding binding;

    public RibbonDialog(String animationAsset, int repeatCount, Integer windowAnimationStyle, Context context,
            int themeResId) {
        super(context, themeResId);
        binding = DialogRibbonFallingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (windowAnimationStyle != null && window != null) {
            window.setWindowAnimations(windowAnimationStyle);
        }
        binding.lavRibbon.setAnimation(animationAsset);
        binding.lavRibbon.setRepeatCount(repeatCount);
        binding.customDialogCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        binding.lavRibbon.playAnimation();
    }
}
