/*
 * Yields the source's elements in comparator order: the whole source is copied into a list and
 * sorted on the first step, then served from that list.
 */
package app.iterators;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.collections.IteratorUtils;
import app.iterators.base.AbstractLookaheadIterator;

public class SortedIterator<T> extends AbstractLookaheadIterator<T> {

    private final Iterator<? extends T> source;
    private final Comparator<? super T> comparator;
    private Iterator<T> sorted;

    public SortedIterator(Iterator<? extends T> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    protected void nextIteration() {
        // The source is drained and sorted only while the base class's initialized flag is false;
        // later steps just read from the sorted list.
        if (!initialized) {
            List list = IteratorUtils.toList(source);
            Collections.sort(list, comparator);
            sorted = list.iterator();
        }

        hasNextValue = sorted.hasNext();
        if (hasNextValue) {
            nextValue = sorted.next();
        }
    }
}
