package org.openjdk.renmeto.javac.comp;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Tests whether a type is integral.
 */
public final class IntegralTypePredicate implements Predicate {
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
     * Holds no state, so one instance can be reused; input must be a Type, and a null input throws
     * NullPointerException.
     */
    @Override
    public final boolean test(Object o) {
        return ((Type) o).isIntegral();
    }
}
