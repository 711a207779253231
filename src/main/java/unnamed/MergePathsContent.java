/*
 * Builds one Path out of the path contents that come before this node in a content list, following
 * the MergePaths mode. accept first takes over those contents and removes them from the list.
 * getPath then either appends all their paths or combines the first content's path with the rest
 * through an Android boolean Path operation. The three Path fields are reused on every call, so
 * each getPath overwrites the Path object that the previous call returned.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathsContent implements PathContent, ListIteratorConsumer {
    public final Path firstPath = new Path();
    public final Path remainderPath = new Path();
    public final Path resultPath = new Path();
    public final String name;
    /**
     * Filled by accept walking backwards, so index 0 is the path content nearest before this node
     * and later indices lie further back.
     */
    public final List<PathContent> contents = new ArrayList<>();
    public final MergePaths mergePaths;

    //region Constructors
    public MergePathsContent(MergePaths mp) {
        this.name = mp.getName();
        this.mergePaths = mp;
    }
    //endregion

    //region Methods
    public final void mergeAllPaths() {
        for (int i = 0; i < contents.size(); ++i) {
            resultPath.addPath(contents.get(i).getPath());
        }
    }

    @Override
    public void collectPaths(List<ContentNode> origin, List<ContentNode> target) {
        for (int i = 0; i < contents.size(); ++i) {
            contents.get(i).collectPaths(origin, target);
        }
    }

    @Override
    public void accept(ListIterator<ContentNode> iterator) {
        // Move back to this content, then take over every path content that comes before it.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        while (iterator.hasPrevious()) {
            ContentNode content = iterator.previous();
            if (content instanceof PathContent) {
                this.contents.add((PathContent) content);
                // remove() drops the node just returned by previous(), so collected contents leave
                // the shared list while other nodes stay.
                iterator.remove();
            }
        }
    }

    /**
     * Combines the first content's path with the paths of all other contents using the given operation.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void applyBooleanOp(Path.Op op) {
        remainderPath.reset();
        firstPath.reset();

        // Index 0 is left out here because it is the first operand of the op; with three contents,
        // indices 2 and 1 form remainderPath.
        for (int i = contents.size() - 1; i >= 1; --i) {
            PathContent content = contents.get(i);
            if (content instanceof TransformableGroup) {
                TransformableGroup group = (TransformableGroup) content;
                List<PathContent> pathList = group.getPathList();
                for (int j = pathList.size() - 1; j >= 0; j--) {
                    Path path = pathList.get(j).getPath();
                    // transform changes the Path object that getPath returned, mapping it through
                    // the group's matrix before it is added.
                    path.transform(group.getTransformationMatrix());
                    remainderPath.addPath(path);
                }
            } else {
                remainderPath.addPath(content.getPath());
            }
        }

        PathContent content = contents.get(0);
        if (content instanceof TransformableGroup) {
            TransformableGroup group = (TransformableGroup) content;
            List<PathContent> pathList = group.getPathList();
            for (int j = 0; j < pathList.size(); j++) {
                Path path = pathList.get(j).getPath();
                path.transform(group.getTransformationMatrix());
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(content.getPath());
        }
        // op writes firstPath combined with remainderPath into resultPath; REVERSE_DIFFERENCE,
        // used for SUBTRACT, yields remainderPath minus firstPath.
        resultPath.op(firstPath, remainderPath, op);
    }
    //endregion

    //region Override Methods
    @Override
    public Path getPath() {
        resultPath.reset();

        if (mergePaths.isHidden()) {
            return resultPath;
        }

        switch (this.mergePaths.getMode()) {
            case MERGE:
                this.mergeAllPaths();
                break;
            case ADD:
                applyBooleanOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyBooleanOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyBooleanOp(Path.Op.XOR);
                break;
        }
        return this.resultPath;
    }
    //endregion
}
