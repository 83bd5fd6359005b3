/*
 * Stateless raw Predicate that casts each element to Directive.ExportsDirective and returns
 * Modules.c for it. The and, negate and or overrides only call the Predicate defaults.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Directive;

public final class ExportsDirectivePredicate implements Predicate {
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
    public final boolean test(Object e) {
        return Modules.c((Directive.ExportsDirective) e);
    }
}
