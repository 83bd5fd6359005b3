/*
 * Raw Function that forwards each DeferredAttr.DeferredAttrNode to the static
 * DeferredAttrContext.a and returns that method's result. The DeferredAttrContext given at
 * construction is passed along with each node.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

public final class DeferredNodeFunction implements Function {
    public final DeferredAttr.DeferredAttrContext context;

    public DeferredNodeFunction(DeferredAttr.DeferredAttrContext context) {
        this.context = context;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object node) {
        // An argument that is not a node fails the cast with ClassCastException.
        return DeferredAttr.DeferredAttrContext.a(context, (DeferredAttr.DeferredAttrNode) node);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
