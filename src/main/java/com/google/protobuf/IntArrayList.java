/*
 * Stores ints unboxed in an array with a separate size, growing the array on demand. It also
 * serves the boxed List interface by unboxing Integer arguments and boxing results. Every mutating
 * method calls ensureIsMutable before changing anything, and EMPTY_LIST is marked not mutable
 * right after it is built. addAll, add at an index and both remove methods increase modCount.
 * equals and hashCode look only at the first size slots.
 */
package com.google.protobuf;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/** A list of ints on top of a growable array. */
public final class IntArrayList extends AbstractProtobufList implements Internal.IntList, RandomAccess, PrimitiveNonBoxingCollection {

  /**
   * Shared empty list over a zero-length array. Its isMutable flag is cleared in the static block
   * below, after construction.
   */
  public static final IntArrayList EMPTY_LIST = new IntArrayList(new int[0], 0);
  static { 
    EMPTY_LIST.isMutable = false;
  }

  /**
   * Backing array. Only indices below size hold list elements; the rest is spare capacity.
   */
  public int[] array;

  /** The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list. */
  public int size;
  
  public IntArrayList() {
    // The default list starts with 10 spare slots and no elements.
    this(new int[10], 0);
  }

  /**
   * Adopts newArray directly as the backing array without copying it. size is taken as the count
   * of valid leading slots and must not exceed the array length.
   */
  public IntArrayList(int[] newArray, int size) {
    array = newArray;
    this.size = size;
  }

  @Override
  public boolean addAll(Collection ts) {
    ensureIsMutable();
    Internal.checkNotNull(ts);
    
    // Collections other than IntArrayList are handed to the superclass addAll. Only another
    // IntArrayList takes the bulk array copy below.
    if (!(ts instanceof IntArrayList)) {
      return super.addAll(ts);
    }

    IntArrayList that = (IntArrayList) ts;
    if (that.size == 0) {
      return false;
    }
    
    // Rejects totals that would overflow int, e.g. size = MAX_VALUE - 1 plus two more.
    if (Integer.MAX_VALUE - size < that.size) {
      throw new OutOfMemoryError();
    }
    
    int newSize = size + that.size;
    // Grows to exactly the needed size with no slack: adding 5 elements to 8 in a 10-slot array
    // gives a 13-slot array.
    if (newSize > array.length) {
      array = Arrays.copyOf(array, newSize);
    }
    
    // Only that.size slots are copied, so spare capacity in the other list is never read.
    System.arraycopy(that.array, 0, array, size, that.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      return super.equals(o);
    }
    
    IntArrayList other = (IntArrayList) o;
    if (size != other.size) {
      return false;
    }

    final int[] arr = other.array;
    // Only the first size slots count; values left in spare capacity are ignored.
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }
    
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // This matches List.hashCode over boxed Integers, because Integer.hashCode is the value
      // itself. Equal lists of either kind therefore hash alike.
      result = (31 * result) + array[i];
    }
    return result;
  }

  /**
   * The bounds check is against size, not the array length, so spare slots cannot be read.
   */
  public int getInt(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object set(int index, Object element) {
    // The unboxing cast runs before any check. It throws ClassCastException for a non-Integer and
    // NullPointerException for null.
    int value = (Integer) element;
    ensureIsMutable();
    ensureIndexInRange(index);
    int previousValue = array[index];
    array[index] = value;
    return previousValue;
  }

  public void addInt(int element) {
    ensureIsMutable();
    if (size == array.length) {
      // Grows by half plus one: a full 10-slot array becomes 16, and a zero-length array becomes
      // 1, so growth always makes room.
      final int length = size * 3 / 2 + 1;
      final int[] newArray = new int[length];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = element;
  }

  @Override
  public boolean add(Object o) {
    addInt((Integer) o);
    return true;
  }

  @Override
  public void add(int index, Object element) {
    int value = (Integer) element;
    ensureIsMutable();
    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }
    
    // With spare room the tail shifts right in place. Otherwise a larger array is built with a
    // one-slot gap at index, so inserting x at 2 into a full [a,b,c,d] yields [a,b,x,c,d].
    if (size < array.length) {
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Grow the array.
      int length = size * 3 / 2 + 1;
      int[] newArray = new int[length];
      System.arraycopy(array, 0, newArray, 0, index);
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }
    
    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureIsMutable();
    ensureIndexInRange(index);
    int value = array[index];
    // Removing the last element needs no shift. Its old value stays in the array beyond size.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Shifts the tail from toIndex down to fromIndex. With size 6 and range 1 to 3, elements 3 to
    // 5 move to slots 1 to 3 and size becomes 4.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }
  
  /**
   * Throws unless 0 <= index < size.
   */
  public final void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }
  }

  /**
   * Produces text such as "Index:5, Size:3".
   */
  public final String makeOutOfBoundsExceptionMessage(int index) {
    return "Index:"
            + index
            + ", Size:"
            + size;
  }
  
  @Override
  public Object get(int i) {
    return getInt(i);
  }

  @Override
  public Internal.IntList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    // The copy gets its own array of exactly capacity slots, so later changes to either list do
    // not affect the other.
    return new IntArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public boolean remove(Object o) {
    ensureIsMutable();
    for (int i = 0 ; i < size ; i++) {
      // Each element is boxed before o.equals is called, so only an Integer argument can match; a
      // Long 5 never equals the int 5. Only the first match is removed.
      if (o.equals(array[i])) {
        System.arraycopy(array, i + 1, array, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }
}
