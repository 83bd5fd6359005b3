/*
 * Wraps ArgumentAttr.processMethodInvocation as a raw Function. The ArgumentAttr and one method
 * invocation tree are fixed, so each JCMethodInvocation mapped is passed alongside that stored
 * tree, in the same shape as the conditional, parenthesized and new-class functions.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Processes a method invocation argument expression for the given tree.
 */
public final class MethodInvocationFunction implements Function {
    public final ArgumentAttr argumentAttr;
    public final JCTree.JCMethodInvocation tree;

    public MethodInvocationFunction(ArgumentAttr argumentAttr, JCTree.JCMethodInvocation tree) {
        this.argumentAttr = argumentAttr;
        this.tree = tree;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // The stored tree is passed first and the mapped tree second.
        return ArgumentAttr.processMethodInvocation(argumentAttr, tree, (JCTree.JCMethodInvocation) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
