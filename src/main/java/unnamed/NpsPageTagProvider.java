package unnamed;

/**
 * Provides the page name of NetworkMessageViewHolder
 */
public class NpsPageTagProvider extends ComponentModel {
    @Override
    public String getTag() {
        // Returns the name of NetworkMessageViewHolder, not of this provider class.
        return NetworkMessageViewHolder.class.getSimpleName();
    }
}
