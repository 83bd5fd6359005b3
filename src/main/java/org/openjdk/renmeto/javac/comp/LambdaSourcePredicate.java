/*
 * Stateless raw Predicate that casts its argument to Source and returns Source.allowLambda(). Its
 * and, negate and or add nothing beyond the Predicate interface defaults.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Source;

public final class LambdaSourcePredicate implements Predicate {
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
    public final boolean test(Object source) {
        return ((Source) source).allowLambda();
    }
}
