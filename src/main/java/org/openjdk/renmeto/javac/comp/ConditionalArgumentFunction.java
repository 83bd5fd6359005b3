/*
 * Wraps ArgumentAttr.processConditional as a raw Function. The ArgumentAttr and one conditional
 * tree are fixed, so each JCConditional mapped is passed together with that stored tree.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Processes a conditional argument expression for the given tree.
 */
public final class ConditionalArgumentFunction implements Function {
    public final ArgumentAttr argumentAttr;
    public final JCTree.JCConditional tree;

    public ConditionalArgumentFunction(ArgumentAttr argumentAttr, JCTree.JCConditional tree) {
        this.argumentAttr = argumentAttr;
        this.tree = tree;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // The stored tree goes first and the mapped value second; the two need not be the same
        // tree.
        return ArgumentAttr.processConditional(argumentAttr, tree, (JCTree.JCConditional) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
