/*
 * Sends a request for the search configuration to the server path given as url, with an empty
 * service name and no parameters. On success with data, SearchModelMapper converts the answer and
 * hands it to onConfigLoaded. Every other outcome reaches callback.onSearch with a code and a
 * message.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchConfigVO;
import com.ralrerel.hcsearch.domain.model.vo.converter.SearchModelMapper;

import java.util.HashMap;

/**
 * Fetches the search configuration from the given server path and hands it over converted
 */
public class ShareLauncherImpl implements ShareLauncher {
    private static final String TAG = "SEARCH_ShareLauncherImpl";

    @Override
    public void launch(Context context, String url, SearchCallback2 callback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setSpecificationInterface(true);
        remoteContext.setServiceName("");
        remoteContext.setService(url);
        // An empty map is passed instead of null, because the request takes no parameters.
        remoteContext.setParams(new HashMap<String, String>());
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCSearchConfigVO>() {
            @Override
            public void onSuccess(HCResponseModel<HCSearchConfigVO> response) {
                // A reply without data is reported as a failure with a fixed code, so
                // convertConfig never receives null.
                if (response == null || response.getData() == null) {
                    HCLog.w(TAG, "no config");
                    callback.onSearch("90001", "no resp");
                    return;
                }
                callback.onConfigLoaded(SearchModelMapper.INSTANCE.convertConfig(response.getData()));
            }

            @Override
            public void onFail(String status, String code, String message) {
                // The status, not the code, is passed on as the failure's first argument.
                callback.onSearch(status, message);
            }

            @Override
            public void onError(String code, String message) {
                callback.onSearch(code, message);
            }
        });
    }
}
