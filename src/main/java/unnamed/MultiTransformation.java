/*
 * Chains ResourceTransformations into one. transform feeds each step's output to the next step and
 * returns the last output. updateDigest feeds every step into the same digest in list order.
 * Equality and hash follow the step list, which is fixed at construction and must be non-empty.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements ResourceTransformation<T> {

    public final Collection<? extends ResourceTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ResourceTransformation<T>... transformation) {
        if (transformation.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        this.transformations = Arrays.asList(transformation);
    }

    @Override
    @NonNull
    public Resource2<T> transform(@NonNull Context context, @NonNull Resource2<T> resource, int width, int height) {
        Resource2<T> previous = resource;
        for (ResourceTransformation<T> transformation : transformations) {
            Resource2<T> transformed = transformation.transform(context, previous, width, height);

            // Recycles an intermediate result once the next step has returned something different.
            // The caller's input is never recycled here. For example, in A to B to C only B is
            // recycled, and a step returning its input unchanged keeps it.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }


    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        for (ResourceTransformation<T> transformation : transformations) {
            transformation.updateDigest(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
