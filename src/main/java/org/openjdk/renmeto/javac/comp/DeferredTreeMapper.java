package org.openjdk.renmeto.javac.comp;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Has the same shape as DeferredTreeFunction but forwards to DeferredAttr.b, so the two are not
 * interchangeable.
 */
public final class DeferredTreeMapper implements Function {
    public final DeferredAttr deferredAttr;

    public DeferredTreeMapper(DeferredAttr deferredAttr) {
        this.deferredAttr = deferredAttr;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object key) {
        // A key that is not a JCTree fails the cast.
        return DeferredAttr.b(deferredAttr, (JCTree) key);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
