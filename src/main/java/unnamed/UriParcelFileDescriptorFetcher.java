/*
 * Supplies LocalUriFetcher with the steps to open a content Uri as a read-only
 * ParcelFileDescriptor through the ContentResolver, report that data type, and close the
 * descriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A DataFetcher for loading Uris from ContentProviders as {@link ParcelFileDescriptor}s.
 */
public class UriParcelFileDescriptorFetcher extends LocalUriFetcher<ParcelFileDescriptor> {

    public UriParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // The Uri is opened in read mode "r", and a null result becomes a FileNotFoundException
        // naming the Uri.
        AssetFileDescriptor fileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (fileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the inner ParcelFileDescriptor is returned, and close later closes that descriptor.
        return fileDescriptor.getParcelFileDescriptor();
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }
}
