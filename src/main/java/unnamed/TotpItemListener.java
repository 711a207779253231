package unnamed;

import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

/**
 * Receives the entry stored under one name and the seconds left in the current 30-second window,
 * once per tick.
 */
public interface TotpItemListener {
    void onCodeUpdate(HCTOTPAuthURL authURL, int remainingTime);
}
