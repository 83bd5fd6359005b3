/*
 * Wraps InferenceContext.containsType as a raw Predicate, fixing a list of inference variables so
 * that each tested type is checked against that same list.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.util.List;

/**
 * Tests a type against the given list of inference variables.
 */
public final class InferenceVarPredicate implements Predicate {
    /**
     * Stored as given; no copy is made here.
     */
    public final List vars;

    public InferenceVarPredicate(List vars) {
        this.vars = vars;
    }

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
        // The list is passed first and the cast type second.
        return InferenceContext.containsType(vars, (Type) o);
    }
}
