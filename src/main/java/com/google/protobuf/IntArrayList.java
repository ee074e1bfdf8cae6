package com.google.protobuf;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/** A list of ints on top of a growable array. */
public final class IntArrayList extends AbstractProtobufList implements Internal.IntList, RandomAccess, PrimitiveNonBoxingCollection {

  /**
   * Shared empty instance. Its zero-length array means any growth starts from a new array.
   */
  public static final IntArrayList h = new IntArrayList(new int[0], 0);
  static { 
    h.isMutable = false;
  }

  /**
   * Backing array. Only indices below g hold list elements; the rest is spare capacity.
   */
  public int[] f;

  /** The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list. */
  public int g;
  
  public IntArrayList() {
    // Starts with room for ten elements before the first growth.
    this(new int[10], 0);
  }

  /**
   * The array is used as given, not copied, so size must not exceed its length.
   */
  public IntArrayList(int[] newArray, int size) {
    f = newArray;
    g = size;
  }

  @Override
  public boolean addAll(Collection ts) {
    ensureIsMutable();
    Internal.checkNotNull(ts);
    
    if (!(ts instanceof IntArrayList)) {
      return super.addAll(ts);
    }

    IntArrayList that = (IntArrayList) ts;
    if (that.g == 0) {
      return false;
    }
    
    // Rejects totals that would overflow int, e.g. g = MAX_VALUE - 1 plus two more.
    if (Integer.MAX_VALUE - g < that.g) {
      throw new OutOfMemoryError();
    }
    
    int newSize = g + that.g;
    // Grows only to the exact new size, so the next single add grows again.
    if (newSize > f.length) {
      f = Arrays.copyOf(f, newSize);
    }
    
    System.arraycopy(that.f, 0, f, g, that.g);
    g = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Other list types fall back to the superclass's element-by-element comparison.
    if (!(o instanceof IntArrayList)) {
      return super.equals(o);
    }
    
    IntArrayList other = (IntArrayList) o;
    if (g != other.g) {
      return false;
    }

    final int[] arr = other.f;
    // Only the first g slots count; values left in spare capacity are ignored.
    for (int i = 0; i < g; i++) {
      if (f[i] != arr[i]) {
        return false;
      }
    }
    
    return true;
  }
  
  @Override
  public int hashCode() {
    // Same formula as List.hashCode, because an Integer's hash is its value. Equal lists of other
    // types therefore hash alike.
    int result = 1;
    for (int i = 0; i < g; i++) {
      result = (31 * result) + f[i];
    }
    return result;
  }

  public int o(int index) {
    k(index);
    return f[index];
  }

  @Override
  public int size() {
    return g;
  }

  @Override
  public Object set(int index, Object element) {
    // Unboxing throws NullPointerException for null and ClassCastException for non-Integer values,
    // before the list changes.
    int value = (Integer) element;
    ensureIsMutable();
    k(index);
    int previousValue = f[index];
    f[index] = value;
    return previousValue;
  }

  public void f(int element) {
    ensureIsMutable();
    if (g == f.length) {
      // Grows by half plus one: 10 becomes 16, and 0 becomes 1, so an empty array can still grow.
      final int length = g * 3 / 2 + 1;
      final int[] newArray = new int[length];
      System.arraycopy(f, 0, newArray, 0, g);
      f = newArray;
    }

    f[g++] = element;
  }

  @Override
  public boolean add(Object o) {
    f((Integer) o);
    return true;
  }

  @Override
  public void add(int index, Object element) {
    int value = (Integer) element;
    ensureIsMutable();
    // index == g is allowed and appends at the end.
    if (index < 0 || index > g) {
      throw new IndexOutOfBoundsException(u(index));
    }
    
    if (g < f.length) {
      System.arraycopy(f, index, f, index + 1, g - index);
    } else {
      // Grow the array.
      int length = g * 3 / 2 + 1;
      int[] newArray = new int[length];
      // Copies in two pieces around a gap at index, so growing and shifting take one pass.
      System.arraycopy(f, 0, newArray, 0, index);
      System.arraycopy(f, index, newArray, index + 1, g - index);
      f = newArray;
    }
    
    f[index] = value;
    g++;
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureIsMutable();
    k(index);
    int value = f[index];
    // Removing the last element needs no shift.
    if (index < g - 1) {
      System.arraycopy(f, index + 1, f, index, g - index - 1);
    }
    g--;
    modCount++;
    return value;
  }

  
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Elements from toIndex on move down to fromIndex; removing [2, 5) from size 7 leaves size 4.
    System.arraycopy(f, toIndex, f, fromIndex, g - toIndex);
    g -= (toIndex - fromIndex);
    modCount++;
  }
  
  /**
   * Throws unless 0 <= index < g.
   */
  public final void k(int index) {
    if (index < 0 || index >= g) {
      throw new IndexOutOfBoundsException(u(index));
    }
  }

  public final String u(int index) {
    return "Index:"
            + index
            + ", Size:"
            + g;
  }
  
  @Override
  public Object get(int i) {
    return o(i);
  }

  @Override
  public Internal.IntList mutableCopyWithCapacity(int capacity) {
    // The new capacity must hold every current element; the size is kept.
    if (capacity < g) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(f, capacity), g);
  }

  @Override
  public boolean remove(Object o) {
    ensureIsMutable();
    for (int i = 0 ; i < g ; i++) {
      // Compares boxed values, so only Integer arguments can match; removes the first match only.
      if (o.equals(f[i])) {
        System.arraycopy(f, i + 1, f, i, g - i - 1);
        g--;
        modCount++;
        return true;
      }
    }
    return false;
  }
}
