/*
 * Loads the message category list from MessageApi using the application context and stores it in
 * CategoryRepository. The request arguments and callback given to execute are ignored, so callers
 * get no completion signal.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryListVO;

/**
 * businessDescription: 拉取消息分类列表
 */
public class MessageCategoryInitUseCase extends UseCase<UseCase.RequestArgs, UseCase.ResponseModel> {
    public final MessageApi categoryRepository;

    public final CategoryRepository categoryStore;

    public MessageCategoryInitUseCase(MessageApi category, CategoryRepository store) {
        categoryRepository = category;
        this.categoryStore = store;
    }

    public void execute(RequestArgs requestValue, UseCaseCallback<ResponseModel> callback) {
        categoryRepository.getMessageCategories(AppContextHolder.getInstance().getContext())
                .onFailure(MessageCategoryInitUseCase::onInitError)
                .onSuccess(this::onCategoriesLoaded);
    }

    public static void onInitError(Throwable throwable) {
        HCLog.e("InitMessageCategoryUseCase", "message category init fail");
    }

    /**
     * The list object is stored first and its categories are then added separately; on failure the
     * error is only logged and the store is left unchanged.
     */
    private void onCategoriesLoaded(MsgCategoryListVO categoryListVO) {
        categoryStore.setCategoryList(categoryListVO);
        categoryStore.addCategories(categoryListVO.getCategories());
    }
}
