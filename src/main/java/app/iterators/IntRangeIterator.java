/*
 * Iterates the ints from start to end inclusive; hasMore starts false when start exceeds end, so
 * (3, 1) yields nothing.
 */
package app.iterators;

import app.iterators.base.AbstractIntIterator;

public class IntRangeIterator extends AbstractIntIterator {

    private final int end;
    private int next;
    private boolean hasMore;

    public IntRangeIterator(int start, int end) {
        this.end = end;
        next = start;
        hasMore = start <= end;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        final int current = next;
        // The end is inclusive; stop after returning it instead of incrementing past it.
        if (current >= end) {
            hasMore = false;
            // For (1, 3), the first two calls return 1 and 2 from below, and the third returns 3
            // here, after which hasNext is false.
            return end;
        }
        next = current + 1;
        return current;
    }
}
