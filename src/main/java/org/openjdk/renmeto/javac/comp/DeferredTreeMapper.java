/*
 * Raw Function routed to DeferredAttr.b. apply casts the key to JCTree and returns that method's
 * result for the stored DeferredAttr, and composition is left to the Function defaults.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

public final class DeferredTreeMapper implements Function {
    public final DeferredAttr deferredAttr;

    public DeferredTreeMapper(DeferredAttr deferredAttr) {
        this.deferredAttr = deferredAttr;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object key) {
        return DeferredAttr.b(deferredAttr, (JCTree) key);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
