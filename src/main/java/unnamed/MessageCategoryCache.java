/*
 * Single shared cache of message categories. The category list object is replaced whole by
 * setCategoryList, while addCategories only ever adds to the id-to-name map.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryListVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCategoryCache implements CategoryRepository {
    private final Map<String, String> categoryNames = new HashMap<>();

    /**
     * Starts as an empty list object, and setCategoryList rejects null, so getCategoryList never
     * returns null.
     */
    private MsgCategoryListVO categoryList = new MsgCategoryListVO();

    private MessageCategoryCache() {
    }

    public static MessageCategoryCache getInstance() {
        return MessageCategoryCacheHolder.INSTANCE;
    }

    @Override
    public void setCategoryList(MsgCategoryListVO msgCategoryList) {
        if (msgCategoryList == null) {
            HCLog.d("MessageCache", "cache category list is null");
            return;
        }
        categoryList = msgCategoryList;
    }

    @Override
    public void addCategories(List<MsgCategoryVO> categories) {
        if (CollectionUtils.isEmpty(categories)) {
            return;
        }
        for (MsgCategoryVO category : categories) {
            // A repeated id overwrites the earlier name, so the last occurrence wins.
            categoryNames.put(category.getCategoryId(), category.getCategoryName());
        }
    }

    @Override
    public Map<String, String> getCategoryNames() {
        // Returns the live map, so a caller's changes alter the cache itself.
        return categoryNames;
    }

    @Override
    public MsgCategoryListVO getCategoryList() {
        return categoryList;
    }

    private static final class MessageCategoryCacheHolder {
        private static final MessageCategoryCache INSTANCE = new MessageCategoryCache();
    }
}
