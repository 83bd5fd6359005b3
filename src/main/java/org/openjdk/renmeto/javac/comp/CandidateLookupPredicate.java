/*
 * Wraps Resolve.ReferenceLookupResult.isApplicableCandidate as a raw Predicate, binding one method
 * resolution context so that each candidate tested is judged against that same context, as when
 * filtering a candidate list.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

/**
 * Tests a resolution candidate against the given method resolution context.
 */
public final class CandidateLookupPredicate implements Predicate {
    /**
     * Held by reference and passed on each test; the predicate keeps no other state.
     */
    public final Resolve.MethodResolutionContext context;

    public CandidateLookupPredicate(Resolve.MethodResolutionContext context) {
        this.context = context;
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
        return Resolve.ReferenceLookupResult.isApplicableCandidate(context, (Resolve.MethodResolutionContext.Candidate) o);
    }
}
