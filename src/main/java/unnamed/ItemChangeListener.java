/*
 * Callback contract, restricted to library use, for reporting a changed item set and for binding a
 * bean to an optional Lottie value callback.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Internal listener for item changes and item binding
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ItemChangeListener {

    void onItemsChanged(ItemInfo parentItemInfo, int remove, List<ItemInfo> itemComparedItems,
                        ItemInfo childItemInfo);

    <T> void bindItem(T bean, @Nullable LottieValueCallback<T> itemCallback);
}
