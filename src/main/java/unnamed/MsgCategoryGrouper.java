/*
 * Splits a category list into pinned and remaining categories by checking each category's English
 * name against the list's top-name list; the results build up in two public lists.
 */
package unnamed;

import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryListVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryVO;

import java.util.ArrayList;
import java.util.List;

public class MsgCategoryGrouper {
    public List<MsgCategoryVO> topCategories = new ArrayList<>();
    public List<MsgCategoryVO> otherCategories = new ArrayList<>();

    public List<MsgCategoryVO> getOtherCategories() {
        return otherCategories;
    }

    public List<MsgCategoryVO> getTopCategories() {
        return topCategories;
    }

    /**
     * The lists are never cleared, so calling this twice on one instance adds every category
     * again.
     */
    public void splitCategories(MsgCategoryListVO categoryListVO) {
        List<MsgCategoryVO> categoryVOList = categoryListVO.getCategories();
        List<String> categoryTops = categoryListVO.getCategoryTops();
        if (SafeListUtils.isEmpty(categoryTops)) {
            if (!SafeListUtils.isEmpty(categoryVOList)) {
                otherCategories.addAll(categoryVOList);
            }
            return;
        }
        if (SafeListUtils.isEmpty(categoryVOList)) {
            return;
        }

        for (MsgCategoryVO categoryVO : categoryVOList) {
            // Exact match through List.contains: with tops ["news"], a category named "news" goes
            // to top and one named "News" goes to other.
            if (categoryTops.contains(categoryVO.getCategoryNameEn())) {
                topCategories.add(categoryVO);
            } else {
                otherCategories.add(categoryVO);
            }
        }
    }
}
