/*
 * Iterates an int array as primitive ints in index order, so values are not boxed; hasNext turns
 * false once index reaches the length.
 */
package app.iterators;

import com.annimon.stream.iterator.PrimitiveIterator;

public class IntArrayIterator extends PrimitiveIterator.OfInt {

    private final int[] array;
    private int index;

    public IntArrayIterator(int[] array) {
        this.array = array;
        index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public int nextInt() {
        return array[index++];
    }
}
