package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Model of the SSH connection list.
 */
public interface ConnectionListModel extends BaseCallback {
    List<ConnectionInfo> getConnections();

    void saveConnections(Context context, List<ConnectionInfo> connectionInfoList);
}
