/*
 * Connects to SSH hosts and shows each live session as a page of a pager, with a row of
 * special-key buttons that act on the page in front. A host Uri from the launching intent or a
 * later one goes to openHost, which shows a connecting notice and logs in on a daemon thread. The
 * result is posted back to the main-thread handler, which either adds the bridge to
 * terminalManager and flips to its page or reports failure. Notices from the bridge's prompt
 * helper reach the same handler and show on the empty view and as a toast. Closing the activity
 * drops queued posts and disconnects every bridge.
 */
package com.ralrerel.hcssh.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.core.bean.HostBean;
import com.ralrerel.hcssh.core.service.PromptHelper;
import com.ralrerel.hcssh.core.service.TerminalBridge;
import com.ralrerel.hcssh.core.service.TerminalManager;
import com.ralrerel.hcssh.core.util.TerminalViewPager;
import com.ralrerel.hcssh.core.view.TerminalView;
import com.ralrerel.hcssh.databinding.ActivityHcconsoleBinding;
import com.ralrerel.hcssh.databinding.IncKeyboardBinding;
import com.ralrerel.hcssh.ui.adapter.TerminalPagerAdapter;

import java.io.IOException;

import unnamed.HCLanguage;
import unnamed.TerminalToolbarHelper;
import unnamed.ToastUtils;

/**
 * SSH console: opened with an ssh:// Uri (HostBean.getUri) by the connection list or the
 * connection page; logs in to the host on a worker thread and shows one terminal page per open
 * connection. A refused login or an unreachable host is shown on the page.
 */
public class HCConsoleActivity extends AbsMultiTaskActivity {
    private static final String TAG = "HCConsoleActivity";

    /**
     * Holds the connected bridges; onConnected appends to its list, and onDestroy disconnects them
     * all.
     */
    public TerminalManager terminalManager = new TerminalManager();

    public final ConsoleAnimations animations = new ConsoleAnimations();

    public ActivityHcconsoleBinding binding;

    public TerminalPagerAdapter adapter;

    /**
     * Bound to the main looper so that worker results and bridge notices touch views only on the
     * UI thread; any message other than MSG_NOTICE returns false and falls through to the
     * Handler's own handleMessage.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == PromptHelper.MSG_NOTICE) {
            showNotice((String) msg.obj);
            return true;
        }
        return false;
    });

    /**
     * Animations of the terminal pages.
     */
    public static class ConsoleAnimations {
        public Animation overlayAnimation;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcconsole;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_ssh_home_title");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityHcconsoleBinding.bind(view);
        // Loaded once here and kept for the pages; nothing in this class starts it.
        animations.overlayAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        adapter = new TerminalPagerAdapter(this);
        binding.consoleFlip.setAdapter(adapter);
        IncKeyboardBinding keys = binding.includeKeyboard;
        // Each listed key routes to onClick below; a key left out of this array does nothing when
        // tapped.
        for (View key : new View[] {keys.buttonKeyboard, keys.buttonCtrl, keys.buttonEsc, keys.buttonTab,
                keys.buttonSlash, keys.buttonUp, keys.buttonDown, keys.buttonLeft, keys.buttonRight, keys.buttonHome,
                keys.buttonEnd, keys.buttonPgup, keys.buttonPgdn, keys.buttonF1, keys.buttonF2, keys.buttonF3,
                keys.buttonF4, keys.buttonF5, keys.buttonF6, keys.buttonF7, keys.buttonF8, keys.buttonF9,
                keys.buttonF10, keys.buttonF11, keys.buttonF12}) {
            key.setOnClickListener(this);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the Uri of the intent is read; an intent without data just logs a warning.
        openHost(getIntent().getData());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest host, and each new intent opens one
        // more connection beside the existing ones.
        setIntent(intent);
        openHost(intent.getData());
    }

    public TerminalViewPager getViewPager() {
        return binding.consoleFlip;
    }

    /**
     * Logs in to the host named by the Uri; the bridge joins the pages once it is connected.
     */
    public final void openHost(Uri uri) {
        if (uri == null) {
            HCLog.w(TAG, "no host to open");
            return;
        }
        HostBean host = HostBean.fromUri(uri);
        binding.emptyView.setText(HCLanguage.getString("m_ssh_connecting"));
        binding.emptyView.setVisibility(View.VISIBLE);
        // A new bridge is made on every call, so opening the same Uri twice gives two sessions.
        TerminalBridge bridge = new TerminalBridge(host);
        // The helper's notices are delivered to handler and end up in showNotice.
        bridge.helper.setHandler(handler);
        // The connect blocks, so it runs off the main thread; only IOException is caught here.
        Thread worker = new Thread(() -> {
            try {
                bridge.connect();
                // Posted rather than called directly, so the bridge list and the views change only
                // on the main thread.
                handler.post(() -> onConnected(bridge));
            } catch (IOException e) {
                HCLog.e(TAG, "connect failed");
                handler.post(TerminalToolbarHelper::reportConnectFailure);
            }
        }, "ssh-connect");
        // A daemon thread does not keep the process alive while a connect is still pending.
        worker.setDaemon(true);
        worker.start();
    }

    private void onConnected(TerminalBridge bridge) {
        // The login can finish after the page has closed; the bridge is then disconnected instead
        // of added, so no session stays open.
        if (isFinishing() || isDestroyed()) {
            bridge.disconnect();
            return;
        }
        terminalManager.getBridges().add(bridge);
        adapter.notifyDataSetChanged();
        // Selects the page just added: with two bridges the size is 2 and index 1 is shown.
        binding.consoleFlip.setCurrentItem(terminalManager.getBridges().size() - 1);
        binding.emptyView.setVisibility(View.GONE);
        TerminalToolbarHelper.reportConnectSuccess();
    }

    public final void showNotice(String text) {
        String message = HCLanguage.getString("m_ssh_connect_failed") + ": " + text;
        binding.emptyView.setText(message);
        binding.emptyView.setVisibility(View.VISIBLE);
        ToastUtils.show(message);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // With no page showing, every key press is ignored.
        TerminalView terminal = adapter.getCurrentTerminalView();
        if (terminal == null) {
            return;
        }
        if (v.getId() == R.id.button_keyboard) {
            terminal.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks the input method to stay open until the user closes it.
            imm.showSoftInput(terminal, InputMethodManager.SHOW_FORCED);
        } else {
            TerminalToolbarHelper.handleToolbarClick(v, terminal);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued connect results and notices; a result posted after this still finds
        // isDestroyed true in onConnected.
        handler.removeCallbacksAndMessages(null);
        terminalManager.disconnectAll();
    }
}
