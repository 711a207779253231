package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fragment 创建接口
 */
public interface FragmentFactory {
    /**
     * The title is supplied separately from createFragment.
     */
    void setTitle(String title);
    /**
     * 创建 Fragment
     *
     * @param bundle 参数
     * @return 创建的 Fragment
     */
    Fragment createFragment(StringCallback3 bundle);
}
