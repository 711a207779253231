package unnamed;

/**
 * What the cloud products page asks its view model for.
 */
public interface CloudProductsIntent {
    /**
     * Load the product groups of the page.
     */
    class LoadProductsIntent implements CloudProductsIntent {
    }
}
