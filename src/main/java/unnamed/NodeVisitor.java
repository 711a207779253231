/*
 * A pair of callbacks, head and tail, each given a jsoup node and its depth.
 */
package unnamed;

public interface NodeVisitor {
    void head(org.jsoup.nodes.h node, int depth);

    void tail(org.jsoup.nodes.h node, int depth);
}
