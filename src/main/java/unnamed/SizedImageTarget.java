package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 加载过程生命周期回调的接口。
 *
 * @param <R> The type of resource that will be received by the callback.
 */
public interface SizedImageTarget<R> extends AnimationState {
  /**
   * Called when a load starts.
   */
  void onLoadStarted(@Nullable Drawable placeholder);

  /**
   * Called when a load is cleared.
   */
  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * Callback when we've failed to load the resource.
   */
  void onLoadFailed(@Nullable Drawable errorDrawable);

  /**
   * Callback for when the resource has been successfully loaded.
   *
   * @param resource  The loaded resource.
   * @param transition The transition for showing the resource, may be null.
   */
  void onResourceReady(@NonNull R resource,
                       @Nullable Matcher2<? super R> transition);

  /**
   * Requests the size to load the resource at; the size is passed to the given callback.
   *
   * @param cb The callback that must be called with the dimensions.
   */
  void getSize(@NonNull SizeChangeListener cb);

  /**
   * 移除此回调。
   *
   * @param cb The callback to remove.
   */
  void removeCallback(@NonNull SizeChangeListener cb);

  /**
   * Returns the stored request, if any.
   */
  @Nullable
  LoadRequest getRequest();

  /**
   * Stores the given request.
   *
   * @param request The request to store.
   * @see #getRequest()
   */
  void setRequest(@Nullable LoadRequest request);
}
