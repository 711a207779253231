/*
 * Pairs type-variable names with JavaType values, plus optional unbound names. The constructor
 * checks that the two arrays have the same length and precomputes a hash. equals, hashCode and
 * toString look only at the types. readResolve maps deserialized bindings without names to the
 * shared EMPTY instance.
 */
package unnamed;

import java.io.Serializable;

public class TypeBindings implements Serializable {
    private static final long serialVersionUID = 1;
    public static final String[] EMPTY_NAMES = new String[0];
    public static final JavaType[] EMPTY_TYPES = new JavaType[0];
    public static final TypeBindings EMPTY = new TypeBindings(EMPTY_NAMES, EMPTY_TYPES, null);
    public final String[] names;
    public final JavaType[] types;
    public final String[] unboundNames;
    public final int hash;

    public TypeBindings(String[] strArr, JavaType[] javaTypeArr, String[] strArr2) {
        // Null arrays become the shared empty arrays, so later code never sees null names or
        // types; unboundNames is kept as given and may be null.
        strArr = strArr == null ? EMPTY_NAMES : strArr;
        this.names = strArr;
        javaTypeArr = javaTypeArr == null ? EMPTY_TYPES : javaTypeArr;
        this.types = javaTypeArr;
        if (strArr.length != javaTypeArr.length) {
            throw new IllegalArgumentException("Mismatching names (" + strArr.length + "), types (" + javaTypeArr.length + ")");
        }
        int length = javaTypeArr.length;
        // The hash is 1 plus the sum of the type hashes in wrapping int arithmetic, so it ignores
        // both order and names.
        int h = 1;
        for (int i = 0; i < length; i++) {
            h += this.types[i].hashCode();
        }
        this.unboundNames = strArr2;
        this.hash = h;
    }

    public static TypeBindings empty() {
        return EMPTY;
    }

    public JavaType getType(int i) {
        JavaType[] javaTypeArr = this.types;
        // Out-of-range indexes, negative ones included, give null instead of throwing.
        if (i >= 0 && i < javaTypeArr.length) {
            return javaTypeArr[i];
        }
        return null;
    }

    public int size() {
        return this.types.length;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares only the types, position by position; names and unboundNames are not
        // compared.
        if (!ObjectUtils.isSameClass(obj, getClass())) {
            return false;
        }
        TypeBindings typeBindings = (TypeBindings) obj;
        int length = this.types.length;
        if (length != typeBindings.size()) {
            return false;
        }
        JavaType[] javaTypeArr = typeBindings.types;
        for (int i = 0; i < length; i++) {
            if (!javaTypeArr[i].equals(this.types[i])) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.hash;
    }

    public Object readResolve() {
        String[] strArr = this.names;
        // Deserialization creates a fresh object, so returning EMPTY keeps a single shared
        // instance for empty bindings.
        return (strArr == null || strArr.length == 0) ? EMPTY : this;
    }

    public String toString() {
        int length = this.types.length;
        // Prints, for example, <A,B> from each type's description, or <> when there are no types.
        if (length == 0) {
            return "<>";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('<');
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(this.types[i].getDescription());
        }
        sb.append('>');
        return sb.toString();
    }
}
