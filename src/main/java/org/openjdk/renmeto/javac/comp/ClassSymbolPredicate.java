/*
 * Stateless raw Predicate that casts each tested object to Symbol.ClassSymbol and returns whatever
 * Resolve$6.a reports for it. The and, negate and or methods simply defer to the interface
 * defaults.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

public final class ClassSymbolPredicate implements Predicate {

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
    public final boolean test(Object ctor) {
        return Resolve$6.a((Symbol.ClassSymbol) ctor);
    }
}
