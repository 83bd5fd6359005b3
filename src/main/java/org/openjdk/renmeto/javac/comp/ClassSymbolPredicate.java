package org.openjdk.renmeto.javac.comp;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

/**
 * Stateless raw Predicate over class symbols. Each symbol is forwarded to Resolve$6.a.
 */
public final class ClassSymbolPredicate implements Predicate {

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

    @Override
    public final boolean test(Object ctor) {
        // Input must be a ClassSymbol; other Symbol kinds fail the cast.
        return Resolve$6.a((Symbol.ClassSymbol) ctor);
    }
}
