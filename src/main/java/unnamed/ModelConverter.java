package unnamed;

import androidx.annotation.NonNull;

/**
 * Converts a loader registry into a loader for one model/data pair.
 */
public interface ModelConverter<Model, Data> {

    /**
     * Create a {@link ModelLoader} instance from the given {@link ModelLoaderRegistry2}.
     */
    @NonNull
    ModelLoader<Model, Data> convert(@NonNull ModelLoaderRegistry2 loaders);
}
