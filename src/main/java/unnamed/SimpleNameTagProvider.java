package unnamed;

/**
 * <p>
 * net work request tag's name
 *
 */
public class SimpleNameTagProvider extends BaseRequest {
    @Override
    public String getTag() {
        return NewsComponent.class.getSimpleName();
    }
}
