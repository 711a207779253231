package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Implementations must return a non-null RefreshFooter for non-null arguments.
 */
public interface SdkComponentFactory {
  /** Creates the component for the given context. */
  @NonNull
  RefreshFooter create(@NonNull Context context, @NonNull RefreshEvent kernel);

}
