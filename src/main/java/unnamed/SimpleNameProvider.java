package unnamed;

public class SimpleNameProvider extends BaseRequest {
    @Override
    public String getName() {
        // Returns the simple name of DeveloperCenterFragment, not of this class.
        return DeveloperCenterFragment.class.getSimpleName();
    }
}
