package unnamed;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * view数据绑定
 *
 * @param <T> view
 */
public interface  ViewBinder<T extends View> extends Serializable {
    /**
     * 将数据绑定到视图<br>
     *
     * @param theContext 上下文对象
     * @param theData 绑定的数据
     * @param theView 绑定数据的视图
     * @param theContentType 内容类型
     */
    void bind(Context theContext, Object theData, T theView, int theContentType);
}
