package org.openjdk.renmeto.javac.comp;

import j$.util.function.Predicate$_CC;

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
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * Input must be an OperatorSymbol; the captured Operators table is passed first to
     * isOperatorMatch, so the result depends on that table.
     */
    @Override
    public final boolean test(Object o) {
        return Operators.isOperatorMatch(operators, (Symbol.OperatorSymbol) o);
    }
}
