/*
 * Yields every element of first, then every element of second, by filling the base class's
 * nextValue and hasNextValue fields on each step.
 */
package app.iterators;

import java.util.Iterator;

import app.iterators.base.AbstractLookaheadIterator;

public class ConcatIterator<T> extends AbstractLookaheadIterator<T> {

    private final Iterator<? extends T> first;
    private final Iterator<? extends T> second;
    private boolean firstPending;

    public ConcatIterator(Iterator<? extends T> first, Iterator<? extends T> second) {
        this.first = first;
        this.second = second;
        firstPending = true;
    }

    @Override
    protected void nextIteration() {
        if (firstPending) {
            if (first.hasNext()) {
                nextValue = first.next();
                hasNextValue = true;
                return;
            }
            // Once first is exhausted it is never asked again, so each later step goes straight to
            // second; when both are empty, hasNextValue ends false.
            firstPending = false;
        }

        if (second.hasNext()) {
            nextValue = second.next();
            hasNextValue = true;
            return;
        }

        hasNextValue = false;
    }
}
