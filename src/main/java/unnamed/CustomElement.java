/*
 * jsoup Element subclass that keeps its own Elements list of children added through addChild,
 * separate from the superclass's node handling.
 */
package unnamed;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class CustomElement extends Element {
    public final Elements children;

    public CustomElement(Tag tag, String baseUri, Attributes attributes) {
        super(tag, baseUri, attributes);
        children = new Elements();
    }

    @Override
    public void S(Node child) {
        // After the superclass call, the same node is also removed from the extra children list.
        super.S(child);
        children.remove(child);
    }

    public CustomElement addChild(Element child) {
        children.add(child);
        return this;
    }

    @Override
    public CustomElement clone() {
        return (CustomElement)super.clone();
    }
}
