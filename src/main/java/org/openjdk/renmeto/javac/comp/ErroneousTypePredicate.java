/*
 * Raw Predicate form of Type.isErroneous that holds no state, so one instance can be shared for
 * filtering or matching types.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Tests whether a type is erroneous.
 */
public final class ErroneousTypePredicate implements Predicate {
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
        // A non-Type element throws ClassCastException, and a null element throws
        // NullPointerException when isErroneous is called.
        return ((Type) o).isErroneous();
    }
}
