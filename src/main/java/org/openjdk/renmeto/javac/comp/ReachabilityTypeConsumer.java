/*
 * Raw Consumer that passes each type to the visit method of one stored reachability visitor, so a
 * collection of types can be walked with forEach.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Feeds each type to the reachability visitor.
 */
public final class ReachabilityTypeConsumer implements Consumer {
    public final InferenceContext.ReachabilityVisitor visitor;

    public ReachabilityTypeConsumer(InferenceContext.ReachabilityVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final void accept(Object o) {
        // The same visitor receives every element, in the order the caller supplies them.
        visitor.visit((Type) o);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
