package unnamed;

/**
 * The screen a CaptchaPresenterHolder serves: it receives the captcha images the presenter loads.
 */
public interface CaptchaView extends VerifyImagesCallback {
}
