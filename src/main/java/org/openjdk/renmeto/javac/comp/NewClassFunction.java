/*
 * Wraps ArgumentAttr.processNewClass as a raw Function. It keeps one ArgumentAttr and one class
 * instance creation tree and passes both with every JCNewClass mapped.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Processes a class instance creation argument expression for the given tree.
 */
public final class NewClassFunction implements Function {
    public final ArgumentAttr argumentAttr;
    public final JCTree.JCNewClass tree;

    public NewClassFunction(ArgumentAttr argumentAttr, JCTree.JCNewClass tree) {
        this.argumentAttr = argumentAttr;
        this.tree = tree;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // The stored tree comes before the mapped one, and a value that is not a JCNewClass fails
        // the cast.
        return ArgumentAttr.processNewClass(argumentAttr, tree, (JCTree.JCNewClass) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
