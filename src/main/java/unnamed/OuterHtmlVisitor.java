/*
 * Visitor holding a caller-supplied StringBuilder. Entering a node calls a static helper with it,
 * and leaving delegates to ElementBinder.
 */
package unnamed;

public final class OuterHtmlVisitor implements NodeVisitor {
    public final StringBuilder buffer;

    public OuterHtmlVisitor(StringBuilder sb) {
        this.buffer = sb;
    }

    @Override
    public final void head(org.jsoup.nodes.h node, int depth) {
        org.jsoup.nodes.g.d0(this.buffer, node, depth);
    }

    @Override
    public void tail(org.jsoup.nodes.h node, int depth) {
        ElementBinder.bind(this, node, depth);
    }
}
