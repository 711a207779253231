/*
 * Sends a subscription on/off change through SubscriptionService and reports an empty Result on
 * success or passes the exception to onError. updateItemSelection separately sets the value of the
 * matching local entry.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ItemSelectionUseCase extends UseCase<ItemSelectionUseCase.Params, ItemSelectionUseCase.Result> {

    public SubscriptionService repository;

    public ItemSelectionUseCase(SubscriptionService repository) {
        this.repository = repository;
    }

    @Override
    public void execute(ItemSelectionUseCase.Params args, UseCaseCallback<ItemSelectionUseCase.Result> callback) {
        // The boolean is sent as the text "true" or "false".
        repository.subscribe(args.context, args.key, args.enabled + "")
                .onSuccess(baseResult -> {
                    notifySuccess(callback, baseResult);
                })
                .onFailure(exception -> {
                    callback.onError(exception);
                });
    }

    /**
     * baseResult is ignored, and the callback always gets a new Result with no data.
     */
    public static void notifySuccess(UseCaseCallback<ItemSelectionUseCase.Result> callback, Object baseResult) {
        ItemSelectionUseCase.Result result = new ItemSelectionUseCase.Result();

        callback.onSuccess(result);
    }

    /**
     * 更新首个匹配key的订阅项的选中状态
     */
    public void updateItemSelection(List<ItemGroup> subscribeGroupList, String key, boolean isCheck) {
        if (subscribeGroupList == null) {
            return;
        }
        for (ItemGroup itemGroup : subscribeGroupList) {
            // Null groups and groups without items are skipped. A key found nowhere leaves the
            // list unchanged.
            if (itemGroup == null || SafeListUtils.isEmpty(itemGroup.getItems())) {
                continue;
            }
            for (ItemEntry subscribe : itemGroup.getItems()) {
                if (StringUtils.isEqual(key, subscribe.getKey())) {
                    // Checked is stored as "1" and unchecked as "0". Returning here leaves any
                    // later entries with the same key unchanged.
                    String value = isCheck ? "1" : "0";
                    subscribe.setValue(value);
                    return;
                }
            }
        }

    }


    public static class Params implements UseCase.RequestArgs {
        public Context context;
        public String key;
        public boolean enabled;

        public Params(Context context, String key, boolean enabled) {
            this.context = context;
            this.key = key;
            this.enabled = enabled;
        }
    }

    public static class Result implements UseCase.ResponseModel {
    }

}
