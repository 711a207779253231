package unnamed;

/**
 * Fixed banner floor: its contents are the banner pages.
 */
public class FixedBannerViewModel extends BaseRequest {
    @Override
    public String getTag() {
        return FixedBannerComponent.class.getSimpleName();
    }
}
