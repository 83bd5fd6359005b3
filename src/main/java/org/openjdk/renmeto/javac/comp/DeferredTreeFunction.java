/*
 * Raw Function over JCTree keys that delegates to DeferredAttr.d, passing the DeferredAttr
 * instance held since construction. Composition goes through the Function default methods.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

public final class DeferredTreeFunction implements Function {
    public final DeferredAttr deferredAttr;

    public DeferredTreeFunction(DeferredAttr deferredAttr) {
        this.deferredAttr = deferredAttr;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object key) {
        // The cast rejects arguments that are not JCTree with ClassCastException.
        return DeferredAttr.d(deferredAttr, (JCTree) key);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
