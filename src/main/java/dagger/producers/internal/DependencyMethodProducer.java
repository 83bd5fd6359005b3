/*
 * Keeps a public set of futures backed by a Guava weak-keyed map. Members are compared by identity
 * and drop out once no other strong reference keeps them alive.
 */
package dagger.producers.internal;

import com.google.common.collect.MapMaker;

import java.util.Collections;
import java.util.Set;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DependencyMethodProducer<T> {

    public final Set<ListenableFuture<T>> weakProducers =
            Collections.newSetFromMap(new MapMaker().weakKeys().<ListenableFuture<T>, Boolean>makeMap());
}
