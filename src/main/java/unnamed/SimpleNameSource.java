/*
 * Supplies DocumentCenterFragment's simple class name as this request's tag.
 */
package unnamed;

public class SimpleNameSource extends BaseRequest {
    @Override
    public String getTag() {
        return DocumentCenterFragment.class.getSimpleName();
    }
}
