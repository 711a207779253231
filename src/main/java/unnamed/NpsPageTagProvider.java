package unnamed;

/**
 * Provides the page name of NetworkMessageViewHolder
 */
public class NpsPageTagProvider extends ComponentModel {
    @Override
    public String getPageName() {
        // Returns the name of NetworkMessageViewHolder, not of this provider class.
        return NetworkMessageViewHolder.class.getSimpleName();
    }
}
