package unnamed;

import java.util.Hashtable;

public class XmlElement {
    public Hashtable<String, String> extras;
    public TransferListener parent;
    public String value;
    public String key;
    public int order = 0;
    public Object source;
    public int depth = 0;
    public boolean marked;
    public boolean resolved = false;

    public XmlElement(Object xmlSource, String text, String tag, String property, TransferListener parentElement) {
        if (!StringUtils.isEmpty(property)) {
            // Order stays 0 when the property is empty. Otherwise it is parsed with 0 as the
            // default.
            this.order = NumberUtils.parseIntOrDefault(property, 0);
        }

        this.parent = parentElement;
        this.value = decodeEntities(text);
        this.key = tag;
        this.source = xmlSource;
    }

    /**
     * A null text throws here. Example of the order: "&amp;lt;" becomes "&lt;", not "<". The
     * patterns contain no regex metacharacters, so replaceAll matches them literally.
     */
    public static String decodeEntities(String text) {
        // "&amp;" is decoded last so that escaped entities are not decoded twice
        return text.replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&quot;", "\"")
                .replaceAll("&apos;", "'")
                .replaceAll("&amp;", "&");
    }

    /**
     * Returns a fresh table, empty when extras is null, so changes to it do not affect this
     * element.
     */
    public Hashtable<String, String> copyExtras() {
        Hashtable<String, String> entry = new Hashtable<>();
        if (this.extras != null) {
            entry.putAll(this.extras);
        }
        return entry;
    }
}
