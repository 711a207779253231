/*
 * Fetches slide-captcha images from the remote service and forwards the outcome to an attached
 * CaptchaView. It also draws one randomly chosen image into a SwipeCaptchaView. Callbacks check
 * the view field at delivery time, so calling detachView before a late response drops that
 * response.
 */
package unnamed;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;
import com.ralrerel.hclogin.modle.GetVerifyImagesRespModel;

import java.util.List;

public class CaptchaPresenterHolder {

    /**
     * Null after detachView; each callback re-reads this field rather than capturing it.
     */
    public CaptchaView presenter;

    public CaptchaPresenterHolder(CaptchaView presenter) {
        this.presenter = presenter;
    }

    public void detachView() {
        this.presenter = null;
    }

    public void loadVerifyImages() {
        // The request is tied to whatever activity is on top of the ActivityStack when this call
        // is made.
        RegisterRemoteService.getVerifyImages(ActivityStack.getInstance().getCurrentActivity(),
            new CaptchaCallback() {
                @Override
                public void onError(String msg) {
                    if (presenter != null) {
                        presenter.onFailed(msg);
                    }
                }

                @Override
                public void onSuccess(GetVerifyImagesRespModel resp) {
                    if (presenter != null) {
                        presenter.onSuccess(resp.getSlideImageList());
                    }
                }
            });
    }

    public void showCaptchaImage(List<String> imageUrlList, SwipeCaptchaView swipeCaptchaView) {
        String imageUrl = null;
        // When the list is null or empty, imageUrl stays null and the loader receives only the
        // placeholder resource.
        if (imageUrlList != null && imageUrlList.size() > 0) {
            // Picks an index uniformly in [0, size), so with three URLs the indexes are 0, 1 or 2.
            imageUrl = imageUrlList.get(RandomProvider.getSecureRandom().nextInt(imageUrlList.size()));
        }
        ImageLoaderUtil.loadImageWithPlaceholder(swipeCaptchaView, imageUrl, R.mipmap.artboard);
        // Resets the slider after the image load is started, so a previous attempt's puzzle state
        // is cleared.
        swipeCaptchaView.resetCaptcha();
    }
}
