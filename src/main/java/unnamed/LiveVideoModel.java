package unnamed;

/**
 * Live video floor: its first content is the video shown.
 */
public class LiveVideoModel extends BaseRequest {
    @Override
    public String getTag() {
        return LiveVideoComponent.class.getSimpleName();
    }
}
