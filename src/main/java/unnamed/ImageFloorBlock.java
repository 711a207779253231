package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * A floor shown as one picture, the floor's background image, full width; a tap opens what the
 * floor names.
 */
public class ImageFloorBlock extends FloorCardHolder {
    public ImageView imageView;

    @Override
    public String getViewType() {
        return ImageFloorBlock.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        imageView = new ImageView(inflater.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        super.bindItem(adapter, model, position);
        BaseRequest floor = CastUtils.castOrNull(model, BaseRequest.class);
        if (floor == null || floor.getFloorModel() == null) {
            return;
        }
        ImageLoaderUtil.loadImage(imageView, floor.getFloorModel().getBackgroundUrl());
        dispatchClick(imageView, "hcFloorRouterSchema", floor.getFloorModel());
    }
}
