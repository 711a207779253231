package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * A ModelLoader that returns its input as the output data.
 *
 * @param <Model> The type of the Model to convert into data.
 */
public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * Stateless, so one shared instance serves every model type.
   */
  public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

  @Deprecated
  public IdentityModelLoader() {}

  @SuppressWarnings("unchecked")
  public static <T> IdentityModelLoader<T> getInstance() {
    // The unchecked cast holds because the loader never stores typed values.
    return (IdentityModelLoader<T>) INSTANCE;
  }

  @Override
  public boolean canHandle(@NonNull Model model) {
    // Accepts any model at all.
    return true;
  }

  @Override
  public LoadData<Model> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options options) {
    // The model is both the cache key and the loaded data.
    return new LoadData<>(new ObjectKey(model), new LocalDataFetcher<>(model));
  }

  /**
   * A factory that always returns the shared identity loader.
   *
   * @param <Model> The type of the Model to convert into data.
   */
  public static class IdentityModelLoaderFactory<Model>
      implements ModelConverter<Model, Model> {
    public static final IdentityModelLoaderFactory<?> INSTANCE = new IdentityModelLoaderFactory<>();

    @Deprecated
    public IdentityModelLoaderFactory() {}

    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoaderFactory<T> getInstance() {
      return (IdentityModelLoaderFactory<T>) INSTANCE;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> convert(ModelLoaderRegistry2 multiFactory) {
      return IdentityModelLoader.getInstance();
    }
  }

  public static class LocalDataFetcher<Model> implements DataFetcher2<Model> {
    public final Model model;

    public LocalDataFetcher(Model model) {
      this.model = model;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<Model> getDataClass() {
      // Returns the model's runtime class, which may be a subclass of Model.
      return (Class<Model>) model.getClass();
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(
        @NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Delivers synchronously on the caller's thread. Nothing is held, so cancel and cleanup have
      // no work to do.
      callback.onDataReady(model);
    }
  }
}
