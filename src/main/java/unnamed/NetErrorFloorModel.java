package unnamed;

/**
 * The "network unavailable" bar the mine page puts first while offline; NetworkMessageComponent
 * shows it.
 */
public class NetErrorFloorModel extends ComponentModel {
    @Override
    public String getTag() {
        return NetworkMessageComponent.class.getSimpleName();
    }
}
