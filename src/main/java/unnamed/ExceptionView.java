package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.WidgetExceptionViewLayoutBinding;

/**
 * The page's network-error view: an image, the error text and a reload prompt.
 */
public class ExceptionView {
    public WidgetExceptionViewLayoutBinding binding;

    public View createView(Activity activity) {
        View root = LayoutInflater.from(activity).inflate(R.layout.widget_exception_view_layout, null);
        binding = WidgetExceptionViewLayoutBinding.bind(root);
        return root;
    }

    /**
     * A non-positive image id keeps the current image.
     */
    public void setContent(int imageResId, String errorText, String reloadText) {
        if (imageResId > 0) {
            binding.ivNetStatus.setImageResource(imageResId);
        }
        binding.tvNetStatusContent.setText(errorText);
        binding.tvReloadData.setText(reloadText);
    }
}
