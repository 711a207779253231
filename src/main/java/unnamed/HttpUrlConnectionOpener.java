/*
 * Opens a GET connection to a URL with the platform's URL.openConnection and wraps it as an
 * HttpFetchResult.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a new {@link HttpURLConnection} using {@link URL#openConnection()}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpUrlConnectionOpener implements NetworkFetcher {

    @NonNull
    @Override
    public FetchResult openConnection(@NonNull String url) throws IOException {
        // The cast assumes an http or https URL; other schemes give a connection type that fails
        // the cast with a ClassCastException.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        // Connecting here means IOExceptions from a bad host or refused connection surface to the
        // caller before any result exists.
        connection.connect();

        return new HttpFetchResult(connection);
    }
}
