/*
 * Mutable builder whose public fields are filled in by callers and passed to a new LoaderImpl on
 * each build call. mode starts as LoaderMode.DEFAULT; setInputStream is the only fluent setter, so
 * other fields are assigned directly.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoaderBuilder {

    public LoaderMode mode;

    public String baseName;

    public InputStream inputStream;

    public final Map<String, String> headers = new HashMap<>();

    public final List<ClassBinding> interceptors = new ArrayList<>();

    public LoaderBuilder() {
        mode = LoaderMode.DEFAULT;
    }

    public Hint build(android.content.Context context) {
        return new LoaderImpl(context, baseName, mode, inputStream, headers, interceptors,null);
    }

    public LoaderBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }
}
