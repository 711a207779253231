package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * 创建view,然后绑定数据
 */
public interface ViewFactory {
    /**
     * 创建view
     * @param inflater 布局加载
     * @param container 充当容器的视图组
     * @return View
     */
    View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 将数据绑定到View
     * @param view view
     */
    void bindView(View view);
}
