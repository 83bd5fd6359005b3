/*
 * Turns TypeEnter.applyAssign into a raw Consumer that applies each assignment tree it receives to
 * one fixed symbol, as in a forEach over assignments.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Applies each assignment tree to the given symbol.
 */
public final class AssignSymbolConsumer implements Consumer {
    public final Symbol symbol;

    public AssignSymbolConsumer(Symbol symbol) {
        this.symbol = symbol;
    }

    @Override
    public final void accept(Object o) {
        // The cast is unchecked, so an element that is not a JCAssign throws.
        TypeEnter.applyAssign(symbol, (JCTree.JCAssign) o);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
