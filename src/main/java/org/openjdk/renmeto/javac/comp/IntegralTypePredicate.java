/*
 * Stateless raw Predicate form of Type.isIntegral, usable to filter or match types by whether they
 * are integral.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Tests whether a type is integral.
 */
public final class IntegralTypePredicate implements Predicate {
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
        // Non-Type elements throw ClassCastException and a null element throws
        // NullPointerException; nothing is kept between calls.
        return ((Type) o).isIntegral();
    }
}
