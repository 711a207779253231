package unnamed;

import com.ralrerel.hcmobileframework.galaxy.GHWebView;

/**
 * A page hosting the hybrid web view: gives the web view and reloads its page.
 */
public interface HybridWebHost {
    GHWebView getGHWebView();

    void refreshWebPage();
}
