/*
 * Row holder for a network-error message: a debounced tap on the root view reports the error click
 * for a module label, then opens the network settings.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcwidget.databinding.ViewNetworkMessageBinding;

import unnamed.DebouncedClickListener2;
import unnamed.NetworkErrorHelper;

public class ConsoleNetWorkHolder extends RecyclerView.ViewHolder {
    public ViewNetworkMessageBinding binding;

    public ConsoleNetWorkHolder(@NonNull View itemView) {
        super(itemView);
        binding = ViewNetworkMessageBinding.bind(itemView);
        binding.root.setOnClickListener(new ServiceClickListener());
    }

    /**
     * Static listener holding no reference to the holder; it relies on the base class's
     * onNoDoubleClick to filter out repeated taps.
     */
    public static class ServiceClickListener extends DebouncedClickListener2 {
        @Override
        public void onNoDoubleClick(View v) {
            String module = "示例应用";
            NetworkErrorHelper.getInstance().reportErrorClick(module);
            NetworkErrorHelper.getInstance().openNetworkSettings();
        }
    }
}
