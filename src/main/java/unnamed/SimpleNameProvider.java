/*
 * Request whose tag is the simple class name of DeveloperCenterFragment.
 */
package unnamed;

public class SimpleNameProvider extends BaseRequest {
    @Override
    public String getTag() {
        return DeveloperCenterFragment.class.getSimpleName();
    }
}
