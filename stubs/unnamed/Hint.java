// Stand-in for the vendor's (AppGallery Connect) services-config interface (no served package):
// reads one setting by its path, e.g. "client/app_id".
package unnamed;

public interface Hint {
    String getString(String path);
}
