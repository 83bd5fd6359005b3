/*
 * Stateless raw Predicate that casts each tested object to Symbol.PackageSymbol and returns the
 * static Resolve.a result. The and, negate and or methods only forward to the interface defaults.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

public final class PackageAccessPredicate implements Predicate {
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
    public final boolean test(Object p) {
        return Resolve.a((Symbol.PackageSymbol) p);
    }
}
