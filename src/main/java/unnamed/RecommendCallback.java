package unnamed;

import com.ralrerel.hccommonui.button.HCSubmitButton;

/**
 * Clicks on the floating recommendation view.
 */
public interface RecommendCallback {
    /**
     * The close area was tapped.
     */
    void onClose();

    /**
     * The permit button was tapped; it is handed over so its loading state can be shown.
     */
    void onSubmit(HCSubmitButton submitButton);
}
