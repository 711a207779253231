package com.ralrerel.hcssh.core.view;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hcssh.core.service.TerminalBridge;
import com.ralrerel.hcssh.core.service.TerminalKeyListener;

/**
 * One terminal page: shows what the bridge's host prints and sends what the user types (soft
 * keyboard text, Enter and Delete, and the console toolbar's keys) to the host.
 */
public class TerminalView extends TextView {
    public final TerminalBridge bridge;

    public final KeyHandler keyHandler;

    public TerminalView(Context context, TerminalBridge bridge, ViewPager viewPager) {
        super(context);
        this.bridge = bridge;
        this.keyHandler = new KeyHandler(new TerminalKeyListener(bridge));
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
                keyHandler.getKeyListener().sendText(text.toString());
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyHandler.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Turns the view's key events into terminal input for its key listener.
     */
    public static class KeyHandler {
        private final TerminalKeyListener keyListener;

        public KeyHandler(TerminalKeyListener keyListener) {
            this.keyListener = keyListener;
        }

        public TerminalKeyListener getKeyListener() {
            return keyListener;
        }

        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                keyListener.sendText("\n");
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                keyListener.sendText("\u007f");
                return true;
            }
            int c = event.getUnicodeChar();
            if (c > 0) {
                keyListener.sendText(String.valueOf((char) c));
                return true;
            }
            return false;
        }
    }
}
