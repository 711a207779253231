package unnamed;

import android.webkit.WebView;

/**
 * Loads a local template page (WebViewTemplateModel) into a web view: the page's HTML text when it
 * has one, else its local HTML file.
 */
public class WebViewTemplateLoader {
    private static final WebViewTemplateLoader INSTANCE = new WebViewTemplateLoader();

    public static WebViewTemplateLoader getInstance() {
        return INSTANCE;
    }

    public Load load(WebViewTemplateModel model, WebView webView) {
        return new Load(model, webView);
    }

    /**
     * One page load, begun by start().
     */
    public static final class Load {
        private final WebViewTemplateModel model;
        private final WebView webView;

        Load(WebViewTemplateModel model, WebView webView) {
            this.model = model;
            this.webView = webView;
        }

        public void start() {
            if (!StringUtils.isEmpty(model.getLocalHtmlString())) {
                webView.loadDataWithBaseURL(model.localHtmlBaseUrl, model.getLocalHtmlString(), "text/html", "UTF-8", null);
            } else if (!StringUtils.isEmpty(model.getLocalHtmlFilePath())) {
                webView.loadUrl("file://" + model.getLocalHtmlFilePath());
            }
        }
    }
}
