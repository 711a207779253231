/*
 * A read-only view over a LazyStringList. Reads, size, raw elements and iteration pass through to
 * the wrapped list, while add and the iterators' remove, add and set throw
 * UnsupportedOperationException. The inherited AbstractList mutators, such as set, remove and
 * clear, also throw. Nothing is copied, so later changes made directly to the wrapped list show
 * through this view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An implementation of {@link LazyStringList} that wraps another
 * {@link LazyStringList} such that it cannot be
 * modified via the wrapper.
 */
@Deprecated
public class UnmodifiableLazyStringList extends AbstractList<String>
    implements LazyStringList, RandomAccess {
  public final LazyStringList delegate;

  public UnmodifiableLazyStringList(LazyStringList list) {
    delegate = list;
  }

  @Override
  public String get(int index) {
    return delegate.get(index);
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator<String>() {
      // The iterator comes from the wrapped list through getDelegate, because this inner field
      // named delegate hides the outer one.
      public Iterator<String> delegate = getDelegate(UnmodifiableLazyStringList.this).iterator();

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public String next() {
        return delegate.next();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    return new ListIterator<String>() {
      // The start index is passed on unchanged, so the wrapped list's listIterator does any range
      // check.
      public ListIterator<String> delegate = getDelegate(UnmodifiableLazyStringList.this)
          .listIterator(index);

      @Override
      public void add(String o) {
        throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public boolean hasPrevious() {
        return delegate.hasPrevious();
      }

      @Override
      public String next() {
        return delegate.next();
      }

      @Override
      public int nextIndex() {
        return delegate.nextIndex();
      }

      @Override
      public String previous() {
        return delegate.previous();
      }

      @Override
      public int previousIndex() {
        return delegate.previousIndex();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }

      @Override
      public void set(String o) {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Object getRaw(int index) {
    // Returns whatever the wrapped list holds at index, without going through get.
    return delegate.getRaw(index);
  }

  @Override
  public void add(com.google.protobuf.j element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<?> getUnderlyingElements() {
    // Return the underlying list since modifications to it are still disallowed.
    return delegate.getUnderlyingElements();
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // This wrapper is already unmodifiable.
    return this;
  }

  /**
   * Helper method to be able to get delegate from other instances
   */
  public static LazyStringList getDelegate(UnmodifiableLazyStringList list) {
    return list.delegate;
  }
}
