package com.ralrerel.hcssh.core.view;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcssh.core.service.TerminalBridge;

import java.io.IOException;

/**
 * One terminal page: shows what the bridge's host prints and sends what the user types (soft
 * keyboard text, Enter and Delete) to the host.
 */
public class TerminalView extends TextView {
    private static final String TAG = "TerminalView";

    public final TerminalBridge bridge;

    public TerminalView(Context context, TerminalBridge bridge, ViewPager viewPager) {
        super(context);
        this.bridge = bridge;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setText(bridge.getTranscript());
        // The bridge reads on its own thread; the text is set on the view's thread.
        bridge.setOutputListener(() -> post(() -> setText(bridge.getTranscript())));
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_NULL;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                send(text.toString());
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            send("\n");
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            send("\u007f");
            return true;
        }
        int c = event.getUnicodeChar();
        if (c > 0) {
            send(String.valueOf((char) c));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void send(String text) {
        try {
            bridge.write(text);
        } catch (IOException e) {
            HCLog.e(TAG, "write to host failed");
        }
    }
}
