/*
 * Static helpers for a terminal screen. Three methods send usage events to UBAStatManager, and two
 * map toolbar button ids to calls on the terminal's TerminalKeyListener. handleToolbarClick
 * handles Ctrl, Esc, slash, Tab, the arrows, Home, End and the page keys itself, and passes any
 * other id to sendFunctionKey for F1 to F12. An id matching none of these does nothing.
 */
package unnamed;

import android.view.View;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.core.service.TerminalKeyListener;
import com.ralrerel.hcssh.core.view.TerminalView;

public class TerminalToolbarHelper {
    /**
     * Sends an event with category back, action click and the given label. Position and value are
     * empty strings.
     */
    public static void reportBackClick(String label) {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setPosition("");
        ubaEvent.setCategory("back");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(label);
        ubaEvent.setValue("");
        UBAStatManager.getInstance().sendEvent(ubaEvent);
    }

    /**
     * Both connect events use the same category and action and differ only in value: "success"
     * here and a fixed failure string in reportConnectFailure.
     */
    public static void reportConnectSuccess() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setPosition("");
        ubaEvent.setAction("click");
        ubaEvent.setCategory("SSH_ConnectionsList_connect");
        ubaEvent.setValue("success");
        UBAStatManager.getInstance().sendEvent(ubaEvent);
    }

    public static void reportConnectFailure() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setPosition("");
        ubaEvent.setAction("click");
        ubaEvent.setCategory("SSH_ConnectionsList_connect");
        ubaEvent.setValue("failure_00005");
        UBAStatManager.getInstance().sendEvent(ubaEvent);
    }

    /**
     * F1 through F12 map in order to the consecutive key codes 2 through 13; for example,
     * button_f5 sends 6. An unknown id falls through the last branch without sending anything.
     */
    public static void sendFunctionKey(TerminalKeyListener keyListener, int id) {
        if (id == R.id.button_f1) {
            keyListener.sendKeyCode(2);
            return;
        }
        if (id == R.id.button_f2) {
            keyListener.sendKeyCode(3);
            return;
        }
        if (id == R.id.button_f3) {
            keyListener.sendKeyCode(4);
            return;
        }
        if (id == R.id.button_f4) {
            keyListener.sendKeyCode(5);
            return;
        }
        if (id == R.id.button_f5) {
            keyListener.sendKeyCode(6);
            return;
        }
        if (id == R.id.button_f6) {
            keyListener.sendKeyCode(7);
            return;
        }
        if (id == R.id.button_f7) {
            keyListener.sendKeyCode(8);
            return;
        }
        if (id == R.id.button_f8) {
            keyListener.sendKeyCode(9);
            return;
        }
        if (id == R.id.button_f9) {
            keyListener.sendKeyCode(10);
            return;
        }
        if (id == R.id.button_f10) {
            keyListener.sendKeyCode(11);
            return;
        }
        if (id == R.id.button_f11) {
            keyListener.sendKeyCode(12);
        } else {
            if (id != R.id.button_f12) {
                return;
            }
            keyListener.sendKeyCode(13);
        }
    }

    public static void handleToolbarClick(View v, TerminalView terminalView) {
        // The key listener is reached through the view's keyHandler, so terminalView and its
        // handler must be set up before a click arrives.
        TerminalKeyListener keyListener = terminalView.keyHandler.getKeyListener();
        int id = v.getId();
        // Ctrl sends no key. It sets modifier 1 to true on the listener.
        if (v.getId() == R.id.button_ctrl) {
            keyListener.setModifier(1, true);
        } else if (id == R.id.button_esc) {
            keyListener.sendEscape();
        } else if (id == R.id.button_slash) {
            keyListener.sendSlash();
        } else if (id == R.id.button_tab) {
            keyListener.sendTab();
        } else if (id == R.id.button_up) {
            // The arrow keys use codes 14 to 17 in up, down, left, right order. Page up and page
            // down use 19 and 18, and Home and End use 23 and 24.
            keyListener.sendKeyCode(14);
        } else if (id == R.id.button_down) {
            keyListener.sendKeyCode(15);
        } else if (id == R.id.button_left) {
            keyListener.sendKeyCode(16);
        } else if (id == R.id.button_right) {
            keyListener.sendKeyCode(17);
        } else if (id == R.id.button_home) {
            keyListener.sendKeyCode(23);
        } else if (id == R.id.button_end) {
            keyListener.sendKeyCode(24);
        } else if (id == R.id.button_pgup) {
            keyListener.sendKeyCode(19);
        } else if (id == R.id.button_pgdn) {
            keyListener.sendKeyCode(18);
        } else {
            sendFunctionKey(keyListener, id);
        }
    }
}
