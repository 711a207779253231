/*
 * Holds two nullable values of one type that set can replace together, and compares them field by
 * field against an androidx Pair using equalsNullSafe.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    public static boolean equalsNullSafe(Object left, Object right) {
        // Two nulls count as equal; a null never equals a non-null.
        return left == right || (left != null && left.equals(right));
    }

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        return equalsNullSafe(other.first, this.first) && equalsNullSafe(other.second, this.second);
    }

    @Override
    public int hashCode() {
        // XOR ignores order, so (a, b) and (b, a) hash the same, and equal fields cancel to 0.
        int hash = 0;
        hash ^= this.first == null ? 0 : this.first.hashCode();
        hash ^= this.second == null ? 0 : this.second.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
