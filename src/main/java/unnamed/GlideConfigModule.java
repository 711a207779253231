/*
 * Deprecated one-method contract receiving a context and a builder object.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface GlideConfigModule {
  void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.b builder);
}
