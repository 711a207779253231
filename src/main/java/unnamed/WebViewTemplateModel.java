/*
 * Serializable description of a web view page template. It holds a name, a local HTML file name
 * and path, an inline HTML string with its base URL, lists of CSS and JS paths, and a navigation
 * title. Only the inline HTML and the title have setters, and every field is public and can be set
 * directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class WebViewTemplateModel implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible changes to this class.
     */
    private static final long serialVersionUID = 7893554766939983691L;

    public String templateName;

    public String localHtmlFileName;

    public String localHtmlFilePath;

    public String localHtmlString;

    public String localHtmlBaseUrl;

    public List<String> cssPaths;

    public List<String> jsPaths;

    public String navigationTitle;

    /**
     * 获取本地网页文件名
     */
    public String getLocalHtmlFileName() {
        return localHtmlFileName;
    }

    public String getLocalHtmlFilePath() {
        return localHtmlFilePath;
    }

    public String getLocalHtmlString() {
        return localHtmlString;
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setLocalHtmlString(String localHtmlString) {
        this.localHtmlString = localHtmlString;
    }

    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
    }

    @Override
    public String toString() {
        // Builds a debug string listing all eight fields, and null fields print as null.
        return "GHLocalWebViewModel{" + "templateName='" + templateName + '\'' + ", localHTMLFileName='"
                + localHtmlFileName + '\'' + ", localHTMLFilePath='" + localHtmlFilePath + '\''
                + ", localHTMLString='" + localHtmlString + '\'' + ", localHTMLBaseURL='" + localHtmlBaseUrl + '\''
                + ", cssPaths=" + cssPaths + ", jsPaths=" + jsPaths + ", navigationTitle='" + navigationTitle + '\''
                + '}';
    }

}
