package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Converts byte arrays in to model objects of various types.
 *
 * @param <Data> The type of data to convert keys to.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
  /**
   * Allows converting between the input byte array and various output types.
   *
   * @param <Data> The type of data produced from the byte array.
   */
  public interface ByteConverter<Data> {
    /** Converts the given byte array into the output type. */
    Data convert(byte[] model);

    /** Returns the class of the output type. */
    Class<Data> getDataClass();
  }

  /**
   * The converter decides the output type; the loader passes the same byte array through
   * unchanged.
   */
  public final ByteConverter<Data> converter;

  public ByteArrayLoader(ByteConverter<Data> converter) {
    this.converter = converter;
  }

  public static class ByteArrayFetcher<Data> implements DataFetcher2<Data> {
    public final byte[] data;
    public final ByteConverter<Data> converter;

    public ByteArrayFetcher(byte[] data, ByteConverter<Data> converter) {
      this.data = data;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      // Conversion runs on the calling thread and onDataReady is always called exactly once. There
      // is no failure callback here.
      callback.onDataReady(converter.convert(data));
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
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // Reported as LOCAL because the bytes are already in memory.
      return DataSource.LOCAL;
    }
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
      @NonNull Options options) {
    // The cache key is built from the model array itself, and the fetcher receives that same
    // array.
    return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
  }

  @Override
  public boolean handles(@NonNull byte[] model) {
    // Every byte array is accepted, including an empty one.
    return true;
  }

    public static class ByteBufferFactory
            implements ModelConverter<byte[], ByteBuffer> {
        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(
                @NonNull ModelLoaderRegistry2 unusedMultiFactory) {
            return new ByteArrayLoader<>(
                    new ByteConverter<ByteBuffer>() {
                        @Override
                        public Class<ByteBuffer> getDataClass() {
                            return ByteBuffer.class;
                        }

                        @Override
                        public ByteBuffer convert(byte[] model) {
                            // wrap does not copy, so later writes to the array show through the
                            // buffer.
                            return ByteBuffer.wrap(model);
                        }
                    });
        }

    }

  public static class InputStreamFactory implements ModelConverter<byte[], InputStream> {
    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(@NonNull ModelLoaderRegistry2 unusedMultiFactory) {
      return new ByteArrayLoader<>(new ByteConverter<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream convert(byte[] model) {
          // The stream reads the array in place, and closing it has no effect on the array.
          return new ByteArrayInputStream(model);
        }
      });
    }
  }
}
