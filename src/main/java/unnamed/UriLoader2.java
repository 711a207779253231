/*
 * A ModelLoader that accepts Uris whose scheme is file, android.resource or content. It delegates
 * the actual reading to a DataFetcherFactory that builds a fetcher for each Uri, so the same
 * loader serves several data types. Each nested factory both creates the fetchers and, through
 * convert, wraps itself in a new UriLoader2. The stream factory yields UriStreamFetcher, the
 * parcel descriptor factory UriParcelFileDescriptorFetcher, and the asset descriptor factory
 * AssetFileDescriptorLoader, each given the ContentResolver it was built with.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader2<Data> implements ModelLoader<Uri, Data> {

  /**
   * Creates data fetchers for {@link Uri Uris}.
   *
   * @param <Data> The type of data that can be obtained for {@link Uri Uris}.
   */
  public interface DataFetcherFactory<Data> {

    /**
     * Open the data for a {@link Uri}.
     *
     * @param uri the {@link Uri} to open.
     */
    DataFetcher2<Data> createFetcher(Uri uri);
  }

  /**
   * Fixed, unmodifiable set of accepted schemes; any other scheme, such as http, fails canHandle.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_ANDROID_RESOURCE,
              ContentResolver.SCHEME_CONTENT)));

  public final DataFetcherFactory<Data> factory;

  public UriLoader2(DataFetcherFactory<Data> factory) {
    this.factory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    // The cache key is built from the Uri alone; width, height and options do not affect which
    // fetcher is made.
    return new LoadData<>(new ObjectKey(uri), factory.createFetcher(uri));
  }

  @Override
  public boolean canHandle(@NonNull Uri uri) {
    // A Uri without a scheme yields null, which is not in the set, so canHandle returns false.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * Factory for loading {@link InputStream}s from Uris.
   */
  public static class StreamFactory implements ModelConverter<Uri, InputStream>, DataFetcherFactory<InputStream> {
    public final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher2<InputStream> createFetcher(Uri uri) {
      return new UriStreamFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> convert(ModelLoaderRegistry2 multiFactory) {
      // Returns a new loader that uses this factory to create its fetchers.
      return new UriLoader2<>(this);
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Uris.
   */
  public static class ParcelFileDescriptorFactory implements ModelConverter<Uri, ParcelFileDescriptor>,
      DataFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver contentResolver;

    public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher2<ParcelFileDescriptor> createFetcher(Uri uri) {
      return new UriParcelFileDescriptorFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> convert(ModelLoaderRegistry2 multiFactory) {
      return new UriLoader2<>(this);
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Uris.
   */
  public static final class AssetFileDescriptorFactory
      implements ModelConverter<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher2<AssetFileDescriptor> createFetcher(Uri uri) {
      return new AssetFileDescriptorLoader(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> convert(ModelLoaderRegistry2 multiFactory) {
      return new UriLoader2<>(this);
    }
  }
}
