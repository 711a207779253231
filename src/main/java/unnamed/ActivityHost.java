/*
 * Gives components access to their host's router, activity and selector.
 */
package unnamed;

import android.app.Activity;

public interface ActivityHost {

    RouteHandler getRouter();

    Activity getActivity2();

    BaseSelector getSelector();
}
