/*
 * Stateless raw BiPredicate form of InferenceContext.free, taking the inference context as the
 * first argument and the type as the second.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiPredicate;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Tests whether a type is free in the given inference context.
 */
public final class FreeTypeVarPredicate implements BiPredicate {
    public BiPredicate and(BiPredicate predicate) {
        return BiPredicate.super.and(predicate);
    }

    public BiPredicate negate() {
        return BiPredicate.super.negate();
    }

    public BiPredicate or(BiPredicate predicate) {
        return BiPredicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object o, Object o1) {
        // Swapping the arguments fails the casts, since the first one must be an InferenceContext.
        return ((InferenceContext) o).free((Type) o1);
    }
}
