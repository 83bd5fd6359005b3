/*
 * Lazily yields only the source elements that pass the predicate, in source order; remove is not
 * supported.
 */
package app.iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.functions.Predicate;

public class FilterIterator<T> implements Iterator<T> {

    private final Iterator<? extends T> source;
    private final Predicate<? super T> predicate;

    /**
     * True while the result of one advance is held in nextItem and nextReady and not yet consumed,
     * so repeated hasNext calls do not skip elements.
     */
    private boolean fetched;
    private T nextItem;
    private boolean nextReady;

    public FilterIterator(Iterator<? extends T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * For source 1, 2, 3 and an even test, this reads 1, then stops at 2 with nextReady true; if
     * no item passes, nextReady ends false.
     */
    private void advance() {
        while (source.hasNext()) {
            T item = source.next();
            nextItem = item;
            if (predicate.test(item)) {
                nextReady = true;
                return;
            }
        }
        nextReady = false;
    }

    @Override
    public boolean hasNext() {
        if (!fetched) {
            advance();
            fetched = true;
        }
        return nextReady;
    }

    @Override
    public T next() {
        if (!fetched) {
            nextReady = hasNext();
        }
        if (!nextReady) {
            throw new NoSuchElementException();
        }
        // Clearing fetched makes the next hasNext or next call advance past the item just
        // returned.
        fetched = false;
        return nextItem;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
