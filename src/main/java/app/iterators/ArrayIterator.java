/*
 * Walks the given array in index order without copying it; index moves past each element returned,
 * and hasNext turns false once index reaches the length.
 */
package app.iterators;

import app.iterators.base.AbstractIterator;

public class ArrayIterator<T> extends AbstractIterator<T> {

    private final T[] array;
    private int index;

    public ArrayIterator(T[] array) {
        this.array = array;
        index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T nextIteration() {
        return array[index++];
    }
}
