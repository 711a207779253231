package unnamed;

/**
 * The page that hosts a coupon list: its holders ask it to show or hide the loading view while a
 * gift pack is claimed.
 */
public interface HCRecyclerViewCallback {
    void showLoading();

    void hideLoading();
}
