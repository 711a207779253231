package unnamed;

import android.content.Context;

import java.util.List;

/**
 * View of the SSH connection list.
 */
public interface ConnectionListView extends BaseView {
    Context getViewContext();

    void dismissEmptyView();

    void showConnections(List<ConnectionInfo> connections);
}
