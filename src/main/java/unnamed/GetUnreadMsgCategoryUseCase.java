package unnamed;

import android.content.Context;

import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryListVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgUnreadCountVO;
import com.ralrerel.hcmessage.domain.model.vo.UnreadCategoryVo;
import com.ralrerel.hcmessage.domain.model.vo.converter.MsgCenterMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the unread counts of the message categories and joins them to the categories the
 * category repository holds. Categories named in its top list are primary, the others secondary.
 */
public class GetUnreadMsgCategoryUseCase extends
        UseCase<GetUnreadMsgCategoryUseCase.GetUnreadMsgCategoryRequest, GetUnreadMsgCategoryUseCase.UnreadCategoryResult> {
    public final MessageApi repository;

    public final CategoryRepository categoryStore;

    public GetUnreadMsgCategoryUseCase(MessageApi repository, CategoryRepository categoryStore) {
        this.repository = repository;
        this.categoryStore = categoryStore;
    }

    @Override
    public void execute(GetUnreadMsgCategoryRequest request, UseCaseCallback<UnreadCategoryResult> callback) {
        repository.getUnreadCount(request.context, null)
                .onSuccess(data -> callback.onSuccess(buildResult(data)))
                .onError(callback::onError);
    }

    public final UnreadCategoryResult buildResult(MsgUnreadCountVO unread) {
        UnreadCategoryResult result = new UnreadCategoryResult();
        result.total = unread == null ? 0 : unread.getTotal();
        MsgCategoryListVO categoryList = categoryStore.getCategoryList();
        if (categoryList == null || categoryList.getCategories() == null) {
            return result;
        }
        List<String> tops = categoryList.getCategoryTops() == null ? new ArrayList<>() : categoryList.getCategoryTops();
        for (MsgCategoryVO category : categoryList.getCategories()) {
            UnreadCategoryItem item = MsgCenterMapper.INSTANCE.toCategory(category);
            UnreadCategoryVo count = findCount(unread, category.getCategoryId());
            if (count != null) {
                item.count = String.valueOf(count.getCount());
                item.title = count.getTitle();
                item.publishTime = count.getPublishTime();
            }
            if (tops.contains(category.getCategoryId())) {
                result.primaryCategories.add(item);
            } else {
                result.secondaryCategories.add(item);
            }
        }
        return result;
    }

    public static UnreadCategoryVo findCount(MsgUnreadCountVO unread, String categoryId) {
        if (unread == null || unread.getCategoryCount() == null) {
            return null;
        }
        for (UnreadCategoryVo count : unread.getCategoryCount()) {
            if (String.valueOf(count.getId()).equals(categoryId)) {
                return count;
            }
        }
        return null;
    }

    public static class GetUnreadMsgCategoryRequest implements RequestArgs {
        public Context context;

        public GetUnreadMsgCategoryRequest(Context context) {
            this.context = context;
        }
    }

    public static class UnreadCategoryResult implements ResponseModel {
        public int total;

        public List<UnreadCategoryItem> primaryCategories = new ArrayList<>();

        public List<UnreadCategoryItem> secondaryCategories = new ArrayList<>();
    }
}
