package unnamed;

/**
 * Receives the page that HtmlBuilder built from an asset template.
 */
public interface HtmlBuildListener {
    void onHtmlBuilt(StringHolder html);
}
