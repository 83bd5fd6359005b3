/*
 * Wraps Operators.isOperatorMatch as a raw Predicate. It binds one Operators instance so that each
 * tested operator symbol is matched against it, as when filtering a collection of symbols.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

/**
 * Tests an operator symbol through the given operators table.
 */
public final class OperatorSymbolPredicate implements Predicate {
    public final Operators operators;

    public OperatorSymbolPredicate(Operators operators) {
        this.operators = operators;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object o) {
        // Elements must be Symbol.OperatorSymbol instances; a Symbol of any other kind fails the
        // cast.
        return Operators.isOperatorMatch(operators, (Symbol.OperatorSymbol) o);
    }
}
