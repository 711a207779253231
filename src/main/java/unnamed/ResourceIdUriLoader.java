package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * A {@link ModelLoader} that translates integer resource ids into {@link Uri}s using the
 * given {@link Resources} and then delegates to the given wrapped {@link ModelLoader} to
 * load the data for the {@link Uri}.
 *
 * @param <Data> The type of data the wrapped loader loads from {@link Uri}s.
 */
public class ResourceIdUriLoader<Data> implements ModelLoader<Integer, Data> {
  public final Resources resources;
  public final ModelLoader<Uri, Data> delegate;

  public ResourceIdUriLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
    this.resources = resources;
    this.delegate = uriLoader;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Integer resourceId, int width, int height, @NonNull Options options) {
    Uri uri = resourceIdToUri(resourceId);
    // An unresolvable id yields null here, so the delegate is never called with a null Uri.
    return uri == null ? null : delegate.buildLoadData(uri, width, height, options);
  }

  @Override
  public boolean handles(@NonNull Integer model) {
    // Accepts every Integer. Invalid ids are only caught in buildLoadData, which then returns
    // null.
    return true;
  }

  @Nullable
  public final Uri resourceIdToUri(Integer resourceId) {
    try {
      return Uri.parse("android.resource://"
          + resources.getResourcePackageName(resourceId)
          + '/'
          + resources.getResourceTypeName(resourceId)
          + '/'
          + resources.getResourceEntryName(resourceId));
    } catch (Resources.NotFoundException e) {
      // The warning is written only when WARN logging is enabled for this tag. The method returns
      // null either way.
      if (Log.isLoggable("ResourceLoader", Log.WARN)) {
        Log.w("ResourceLoader", "Received invalid resource id: " + resourceId, e);
      }
      return null;
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Integer
   * resource ids using a wrapped {@link ModelLoader} for {@link Uri}s.
   */
  public static final class AssetFileDescriptorFactory
      implements ModelConverter<Integer, AssetFileDescriptor> {
    public final Resources resources;

    public AssetFileDescriptorFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> convert(ModelLoaderRegistry2 multiFactory) {
      // Delegates to whatever loader the registry supplies for Uri to AssetFileDescriptor.
      return new ResourceIdUriLoader<>(resources,
          multiFactory.buildLoaderFor(Uri.class, AssetFileDescriptor.class));
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Integer
   * resource ids using a wrapped {@link ModelLoader} for {@link Uri}s.
   */
  public static class ParcelFileDescriptorFactory
      implements ModelConverter<Integer, ParcelFileDescriptor> {
    public final Resources resources;

    public ParcelFileDescriptorFactory(Resources resources) {
      this.resources = resources;
    }

    @NonNull
    @Override
    public ModelLoader<Integer, ParcelFileDescriptor> convert(
        ModelLoaderRegistry2 multiFactory) {
      return new ResourceIdUriLoader<>(resources,
          multiFactory.buildLoaderFor(Uri.class, ParcelFileDescriptor.class));
    }
  }

  /**
   * Factory for loading {@link InputStream}s from Integer
   * resource ids using a wrapped {@link ModelLoader} for {@link Uri}s.
   */
  public static class InputStreamFactory implements ModelConverter<Integer, InputStream> {
    public final Resources resources;

    public InputStreamFactory(Resources resources) {
      this.resources = resources;
    }

    @NonNull
    @Override
    public ModelLoader<Integer, InputStream> convert(ModelLoaderRegistry2 multiFactory) {
      return new ResourceIdUriLoader<>(resources,
          multiFactory.buildLoaderFor(Uri.class, InputStream.class));
    }
  }

  /**
   * Factory for loading {@link Uri}s from Integer resource ids using a wrapped {@link
   * ModelLoader} for {@link Uri}s.
   */
  public static class UriLoaderFactory implements ModelConverter<Integer, Uri> {
    public final Resources resources;

    public UriLoaderFactory(Resources resources) {
      this.resources = resources;
    }

    @NonNull
    @Override
    public ModelLoader<Integer, Uri> convert(ModelLoaderRegistry2 multiFactory) {
      // The identity loader returns the resolved Uri itself as the loaded data.
      return new ResourceIdUriLoader<>(resources, IdentityModelLoader.<Uri>getInstance());
    }
  }
}
