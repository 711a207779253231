/*
 * Holds a route string and KeyParams. resolve opens a page from the key and params, or returns
 * null without routeInfo. The route string is unused.
 */
package unnamed;

import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class RouteTarget {
    public KeyParams routeInfo;
    public String route;

    public KeyParams getRouteInfo() {
        return this.routeInfo;
    }

    public String getRoute() {
        return this.route;
    }

    public String resolve() {
        return this.routeInfo == null ? null : HCApplicationCenter.getInstance().openPage(this.routeInfo.getKey(), this.routeInfo.getParams());
    }

    public void setRouteInfo(KeyParams routeInfo) {
        this.routeInfo = routeInfo;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
