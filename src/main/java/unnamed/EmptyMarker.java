/*
 * Declares a marker interface with a nested default implementation that adds no members.
 */
package unnamed;

public interface EmptyMarker {
    /**
     * 默认实现类
     */
    class EmptyMarkerImpl implements EmptyMarker {

    }
}
