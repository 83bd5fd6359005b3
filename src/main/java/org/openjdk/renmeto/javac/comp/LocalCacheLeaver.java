package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

/**
 * Leaves each local cache context it is given.
 */
public final class LocalCacheLeaver implements Consumer {
    /**
     * Holds no state; each element must be a LocalCacheContext, and a null element throws
     * NullPointerException.
     */
    @Override
    public final void accept(Object o) {
        ((ArgumentAttr.LocalCacheContext) o).leave();
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
