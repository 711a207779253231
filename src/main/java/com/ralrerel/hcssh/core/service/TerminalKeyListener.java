package com.ralrerel.hcssh.core.service;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

/**
 * Turns the console's keys into what a VT100/xterm host expects and sends them through the bridge:
 * typed text (with Ctrl held, a letter becomes its control character), Esc, Tab, slash, and the
 * toolbar's key codes (2..13 F1..F12, 14..17 up/down/left/right, 18 PgDn, 19 PgUp, 23 Home,
 * 24 End).
 */
public class TerminalKeyListener {
    private static final String TAG = "TerminalKeyListener";

    /** Modifier flag of the Ctrl key. */
    public static final int MODIFIER_CTRL = 1;

    private final TerminalBridge bridge;
    private int modifiers;

    public TerminalKeyListener(TerminalBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Holds (or lets go of) a modifier until the next typed character.
     */
    public void setModifier(int modifier, boolean on) {
        modifiers = on ? modifiers | modifier : modifiers & ~modifier;
    }

    public void sendText(String text) {
        if ((modifiers & MODIFIER_CTRL) != 0 && text.length() == 1) {
            modifiers &= ~MODIFIER_CTRL;
            char c = text.charAt(0);
            if (c >= '@' && c <= '~') {
                send(String.valueOf((char) (c & 0x1f)));
                return;
            }
        }
        send(text);
    }

    public void sendEscape() {
        send("\u001b");
    }

    public void sendSlash() {
        send("/");
    }

    public void sendTab() {
        send("\t");
    }

    public void sendKeyCode(int code) {
        String sequence = sequenceOf(code);
        if (sequence != null) {
            send(sequence);
        }
    }

    private static String sequenceOf(int code) {
        switch (code) {
            case 2: return "\u001bOP";
            case 3: return "\u001bOQ";
            case 4: return "\u001bOR";
            case 5: return "\u001bOS";
            case 6: return "\u001b[15~";
            case 7: return "\u001b[17~";
            case 8: return "\u001b[18~";
            case 9: return "\u001b[19~";
            case 10: return "\u001b[20~";
            case 11: return "\u001b[21~";
            case 12: return "\u001b[23~";
            case 13: return "\u001b[24~";
            case 14: return "\u001b[A";
            case 15: return "\u001b[B";
            case 16: return "\u001b[D";
            case 17: return "\u001b[C";
            case 18: return "\u001b[6~";
            case 19: return "\u001b[5~";
            case 23: return "\u001b[1~";
            case 24: return "\u001b[4~";
            default: return null;
        }
    }

    private void send(String text) {
        try {
            bridge.write(text);
        } catch (IOException e) {
            HCLog.e(TAG, "write to host failed");
        }
    }
}
