/*
 * Raw Function wrapping ArgumentAttr.processParens. One ArgumentAttr and one parenthesized tree
 * are fixed at construction and passed along with each JCParens mapped.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Processes a parenthesized argument expression for the given tree.
 */
public final class SolleLorComponent implements Function {
    public final ArgumentAttr argumentAttr;
    public final JCTree.JCParens tree;

    public SolleLorComponent(ArgumentAttr argumentAttr, JCTree.JCParens tree) {
        this.argumentAttr = argumentAttr;
        this.tree = tree;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // The stored tree goes first and the mapped tree second, the same order the conditional,
        // method-invocation and new-class functions use.
        return ArgumentAttr.processParens(argumentAttr, tree, (JCTree.JCParens) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
