/*
 * Registry of transcoders between a data class and a resource class, with every method
 * synchronized on the registry. register appends entries in order. get returns an identity
 * transcoder when no conversion is needed and otherwise the first matching entry.
 * getTranscodeClasses lists the distinct resource classes that match.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<Entry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> ResourceTranscoder2<Z, R> get(@NonNull Class<Z> cls, @NonNull Class<R> cls2) {
        if (cls2.isAssignableFrom(cls)) {
            return IdentityTranscoder.get();
        }
        for (Entry<?, ?> entry : this.transcoders) {
            if (entry.handles(cls, cls2)) {
                return (ResourceTranscoder2<Z, R>) entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> cls, @NonNull Class<R> cls2) {
        ArrayList arrayList = new ArrayList();
        // When no conversion is needed, the requested class is the only one reported.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (Entry<?, ?> entry : this.transcoders) {
            if (entry.handles(cls, cls2) && !arrayList.contains(entry.resourceClass)) {
                arrayList.add(entry.resourceClass);
            }
        }
        return arrayList;
    }

    public synchronized <Z, R> void register(@NonNull Class<Z> cls, @NonNull Class<R> cls2, @NonNull ResourceTranscoder2<Z, R> resourceTranscoder) {
        this.transcoders.add(new Entry<>(cls, cls2, resourceTranscoder));
    }

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder2<Z, R> transcoder;

        public Entry(@NonNull Class<Z> cls, @NonNull Class<R> cls2, @NonNull ResourceTranscoder2<Z, R> resourceTranscoder2) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.transcoder = resourceTranscoder2;
        }

        /**
         * Matches when the requested data class is this entry's data class or a subtype, and this
         * entry's resource class is the requested one or a subtype. For example, an entry from
         * Number to String handles a request from Integer to CharSequence.
         */
        public boolean handles(@NonNull Class<?> cls, @NonNull Class<?> cls2) {
            return this.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.resourceClass);
        }
    }
}
