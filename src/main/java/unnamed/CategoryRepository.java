package unnamed;

import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryListVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryVO;

import java.util.List;
import java.util.Map;

/**
 * Keeps the message categories loaded from the server: the list as received and the category
 * names by category id.
 */
public interface CategoryRepository {
    void setCategoryList(MsgCategoryListVO msgCategoryList);

    void addCategories(List<MsgCategoryVO> categories);

    Map<String, String> getCategoryNames();

    MsgCategoryListVO getCategoryList();
}
