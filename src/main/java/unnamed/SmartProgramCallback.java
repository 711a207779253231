package unnamed;

import com.ralrerel.hcdebug.smartprogram.model.HCDebugSmartProgramResp;

/**
 * Answer of SmartProgramManager.fetchSmartPrograms: the list as the server sent it, or a failure.
 */
public interface SmartProgramCallback {
    void onSuccess(HCDebugSmartProgramResp smartProgramResp);

    void onFailure();
}
