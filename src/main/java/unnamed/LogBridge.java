/*
 * Forwards Logger6 calls to HCLog; constructing it initializes HCLog with the app context and
 * turns debug output on when AppState.isAuthEnabled is true. getTag returns a directory path, the
 * base dir plus "/log/".
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

public class LogBridge implements Logger6 {

    public LogBridge() {
        HCLog.initLog(AppState.getAppContext());
        HCLog.setDebugModel(AppState.isAuthEnabled());
    }

    @Override
    public String getTag() {
        return FileUtil.getBaseDirPath(AppState.getAppContext()) + "/log/";
    }

    @Override
    public void d(String tag, String msg) {
        HCLog.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        HCLog.e(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        HCLog.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        HCLog.w(tag, msg);
    }
}
