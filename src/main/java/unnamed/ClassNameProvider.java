/*
 * Supplies the simple name of TopSpaceItem as this request's tag.
 */
package unnamed;

public class ClassNameProvider extends BaseRequest {
    @Override
    public String getTag() {
        return TopSpaceItem.class.getSimpleName();
    }
}
