/*
 * Stateless raw Predicate that returns Modules.r for each tested Symbol.ModuleSymbol. Because it
 * holds no fields, one instance can be shared across any number of tests.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

public final class ModuleRootPredicate implements Predicate {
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
    public final boolean test(Object msym) {
        return Modules.r((Symbol.ModuleSymbol) msym);
    }
}
