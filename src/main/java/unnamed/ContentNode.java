/*
 * Named content that can be handed the lists of content before and after it.
 */
package unnamed;

import java.util.List;

public interface ContentNode {
    void resolveChildren(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter);

    String getName();
}
