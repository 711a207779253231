package unnamed;

/**
 * Loads the cloud products page (/v1/home/cloud-products) as an item group: the advert as its
 * parent and the product groups as its entries.
 */
public interface CloudProductsRestClient {
    Result2<ItemGroup, Result2.ErrorInfo> loadCloudProductsPage();
}
