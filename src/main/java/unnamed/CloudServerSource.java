/*
 * Data source that fetches cloud servers for a query, delivers them through a callback, and
 * exposes the servers it has gathered as category items.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcssh.model.entity.HCCloudServer;

import java.util.List;

public interface CloudServerSource extends BaseCallback {
    /**
     * 获取云服务器列表
     */
    void fetchCloudServers(Context context, ServerQuery symbol,
                           ResultCallback6<HCCloudServer> callback);

    /**
     * 获取到的所有的服务
     */
    List<CategoryItem> getServers();
}
