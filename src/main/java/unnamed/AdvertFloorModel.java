package unnamed;

/**
 * Advert floor: its contents are the ads shown five to a row.
 */
public class AdvertFloorModel extends BaseRequest {
    @Override
    public String getTag() {
        return AdvertFloorFragment.class.getSimpleName();
    }
}
