/*
 * Uses SupportComponent's simple class name as this request's tag.
 */
package unnamed;

public class SimpleClassNameProvider extends BaseRequest {
    @Override
    public String getTag() {
        return SupportComponent.class.getSimpleName();
    }
}
