/*
 * Wraps a Class so it can serve as a map or sort key. The class name and the name's hash are
 * cached at construction, so hashCode and toString only return stored fields.
 */
package unnamed;

import java.io.Serializable;

public final class ClassKey
        implements Comparable<ClassKey>, Serializable
{
    private static final long serialVersionUID = 1;

    /**
     * Reference to resolved class.
     */
    public Class<?> clazz;

    /**
     * Cached class name.
     */
    public String className;

    /**
     * Cached hash code of the class name.
     */
    public int hash;

    /**
     * The no-arg form leaves every field empty. className is null, so compareTo needs the fields
     * filled in first.
     */
    public ClassKey() {
        clazz = null;
        className = null;
        hash = 0;
    }

    public ClassKey(Class<?> clz) {
        clazz = clz;
        className = clz.getName();
        hash = className.hashCode();
    }

    @Override
    public int compareTo(ClassKey other) {
        // Sort by class name
        return className.compareTo(other.className);
    }

    /**
     * Equality is class identity while ordering is by name. Two distinct classes with the same
     * name, such as ones from different class loaders, compare as 0 yet are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass() != ClassKey.class) return false;
        ClassKey other = (ClassKey) o;

        return (other.clazz == clazz);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return className;
    }
}
