package unnamed;

/**
 * The answer of a coupon-centre request (/couponsService): the data on success, the return code
 * and message on failure.
 */
public interface CouponCallback {
    void onSuccess(Object response);

    void onFailure(String errorCode, String message);
}
