/*
 * Applies function to each source element only as it is read, so hasNext mirrors the source, and a
 * failure in the function surfaces at the call that reads that element.
 */
package app.iterators;

import java.util.Iterator;

import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LsaIterator;

public class MappingIterator<T, R> extends LsaIterator<R> {

    private final Iterator<? extends T> source;
    private final Function<? super T, ? extends R> function;

    public MappingIterator(Iterator<? extends T> source, Function<? super T, ? extends R> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public R nextIteration() {
        return function.apply(source.next());
    }
}
