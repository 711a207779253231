/*
 * Hosts a web page in a fragment and connects it to native image picking, keyboard resizing and
 * app-wide events. initViews binds the layout, installs a page-load client and a file-chooser
 * chrome client, and loads the URL kept in the arguments. It also registers three registry
 * listeners: logout notices and network changes reload the page, and console syncs reload it when
 * PageLoadMonitor asks; onDestroyView removes all three. When the page asks for a file,
 * onShowFileChooser keeps the WebView callback and starts the image picker, and a picked path, a
 * cancel or an empty activity result all end in uploadImageToWebView, which answers that callback
 * once. A global layout listener shrinks the root view above the soft keyboard, and an insets
 * listener pads its top by the system bar inset.
 */
package com.ralrerel.hcgalaxy.panguagent;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UbaManager;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.databinding.FragmentPanGuDoerBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;

import java.io.File;

import unnamed.ImagePickerManager;
import unnamed.PageLoadMonitor;
import unnamed.PageLoadWebViewClient;
import unnamed.StringUtils;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.WebViewHelper;

/**
 * 包名：com.ralrerel.hcgalaxy.panguagent
 * 功能描述：Agent对话框
 */

public class HCPanguDoerFragment extends HCBaseFragment implements FileChooserChromeClient.FileChooserListener {
    private static final String TAG = "HCPanguDoerFragment";

    /**
     * Assigned in initViews; the event listeners and onDestroy all dereference it.
     */
    public FragmentPanGuDoerBinding binding;

    /**
     * Kept in the arguments too, so a copy the framework re-creates with the no-argument
     * constructor reads it back in initViews.
     */
    public String pageUrl;
    /**
     * Bottom edge of the visible window frame seen at the last layout pass; it starts at 0, so the
     * first non-zero frame triggers a resize check.
     */
    public int visibleBottom = 0;

    /**
     * Pending WebView file-chooser callback, held from onShowFileChooser until
     * uploadImageToWebView answers it and sets it back to null.
     */
    public ValueCallback<Uri[]> uploadCallback;

    /**
     * Added to the global registry when the views are built and removed in onDestroyView.
     */
    public EventListener logoutListener;
    public EventListener netChangeListener;
    public EventListener consoleSyncListener;

    public HCPanguDoerFragment() {
    }

    /**
     * Stores the URL in the field and in the arguments bundle under "pageUrl", the key initViews
     * reads.
     */
    public HCPanguDoerFragment(String url) {
        this.pageUrl = url;
        Bundle bundle = new Bundle();
        bundle.putString("pageUrl", url);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pan_gu_doer;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 4097 with no Intent, the pick is treated as cancelled: the page gets a
        // null result and ImagePickerManager is not given this result.
        if (requestCode == 4097 && data == null) {
            // 未返回数据，取消上传
            uploadImageToWebView(null);
            return;
        }
        // Every other result, including 4097 with data, is handed to ImagePickerManager.
        ImagePickerManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the same instances that initViews added, so the registry keeps no listener that
        // reaches this fragment's binding after its views are gone.
        ListenerRegistry2.getInstance().removeListener("logoutNotice", logoutListener);
        ListenerRegistry2.getInstance().removeListener("net_change", netChangeListener);
        ListenerRegistry2.getInstance().removeListener("consoleSyncSuccess", consoleSyncListener);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every permission result to ImagePickerManager.
        ImagePickerManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(view, HCPanguDoerFragment::applySystemBarPadding);
    }

    @Override
    public void trackConsoleView() {
        UbaManager.getInstance().trackPage("Console");
    }

    @Override
    public void initViews(View view) {
        binding = FragmentPanGuDoerBinding.bind(view);
        // 监听键盘状态
        observeKeyboardLayout(view);

        binding.webView.setWebViewClient(new PageLoadWebViewClient(null));
        // The chrome client reports file requests back to this fragment through onShowFileChooser.
        FileChooserChromeClient webChromeClient = new FileChooserChromeClient(getActivity(), binding.webView);
        webChromeClient.setOnFileChooserListener(this);
        binding.webView.setWebChromeClient(webChromeClient);

        // The tip view is shown only when WebViewHelper decides it is needed for the inner
        // WebView.
        binding.chromeTipBinding.tipView.setVisibility(WebViewHelper.shouldShowTip(binding.webView.getWebView()) ?
                View.VISIBLE : View.GONE);
        pageUrl = getArguments().getString("pageUrl");
        binding.webView.loadUrl(pageUrl);

        // Each listener is stored in its field as it is registered, so onDestroyView can remove
        // that exact object.
        ListenerRegistry2.getInstance().addListener("logoutNotice", logoutListener = new EventListener() {
            @Override
            public void update(String value) {
                binding.webView.reload();
            }
        });

        ListenerRegistry2.getInstance().addListener("net_change", netChangeListener = new EventListener() {
            @Override
            public void update(String value) {
                HCLog.i(TAG, "NET_CHANGE value");
                binding.webView.reload();
            }
        });

        ListenerRegistry2.getInstance().addListener("consoleSyncSuccess", consoleSyncListener = new EventListener() {
            @Override
            public void update(String value) {
                HCLog.i(TAG, "consoleSyncSuccessObserver  update  !!!");
                // Unlike the other two events, which reload unconditionally, this one reloads only
                // when PageLoadMonitor says so.
                if (PageLoadMonitor.getInstance().shouldReload()) {
                    HCLog.i(TAG, "binding.ghWebView.reload !!!");
                    binding.webView.reload();
                }
            }
        });
    }

    public final void observeKeyboardLayout(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayoutChanged(view));
    }

    public final void onGlobalLayoutChanged(View view) {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r); // 获取窗口显示区域的矩形
        int visibleBottom = r.bottom; // 获取可见区域底部的y坐标

        if (visibleBottom != this.visibleBottom) {
            // The root view's height stands in for the screen height. For example, with 2400 px
            // and a visible bottom of 1500, keypadHeight is 900, which is above 600, so the view
            // is sized to 1500. A bottom of 2300 gives 100 and restores MATCH_PARENT.
            int screenHeight = view.getRootView().getHeight(); // 获取屏幕的总高度
            // 计算键盘的高度
            int keypadHeight = screenHeight - visibleBottom;
            // 比较键盘高度和屏幕高度的1/4来判断键盘是否弹出
            if (keypadHeight > screenHeight / 4) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // screenHeight - keypadHeight equals visibleBottom, so the view ends where the
                // visible frame ends.
                params.height = screenHeight - keypadHeight;
                view.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(params);
            }
            // Caching the bottom makes the next pass a no-op when the only change is the layout
            // triggered by setLayoutParams above, because the frame bottom is the same.
            this.visibleBottom = visibleBottom;
        }
    }

    /**
     * Replaces only the top padding with the system bars' top inset, keeps the start, end and
     * bottom padding, and returns the insets unchanged.
     */
    public static WindowInsetsCompat applySystemBarPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(v.getPaddingStart(), systemBars.top,
                v.getPaddingEnd(), v.getPaddingBottom());
        return insets;
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback) {
        HCLog.i(TAG, "onShowFileChooser start");
        // Stored before the activity check so that the cancel path below can answer it with null.
        uploadCallback = filePathCallback;
        if (getActivity() == null) {
            HCLog.w(TAG, "onShowFileChooser activity is null, cancel upload");
            uploadImageToWebView(null);
            return;
        }
        // The picker reports through onImagePicked with a path or through onImagePickerCanceled,
        // and both end in uploadImageToWebView.
        ImagePickerManager.getInstance()
                .pickImage(getActivity(), this::onImagePicked)
                .setOnCancelListener(this::onImagePickerCanceled);
    }

    public final void onImagePicked(String filePath) {
        uploadImageToWebView(filePath);
    }

    public final void onImagePickerCanceled() {
        HCLog.i(TAG, "image picker menu canceled");
        uploadImageToWebView(null);
    }

    private void uploadImageToWebView(String filePath) {
        // A second answer for the same request finds null here and only logs.
        if (uploadCallback == null) {
            HCLog.e(TAG, "uploadImageToWebView uploadCallback is null");
            return;
        }
        if (StringUtils.isEmpty(filePath)) {
            HCLog.e(TAG, "uploadImageToWebView failed, image is empty");
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
            return;
        }
        Uri[] result = new Uri[]{Uri.fromFile(new File(filePath))};
        uploadCallback.onReceiveValue(result);
        uploadCallback = null;
        HCLog.i(TAG, "uploadImageToWebView success");
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }
}
