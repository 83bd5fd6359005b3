package org.openjdk.renmeto.javac.comp;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Tests a resolution candidate against the given method resolution context.
 */
public final class CandidateLookupPredicate implements Predicate {
    /**
     * The same resolution context is used for every candidate this predicate tests.
     */
    public final Resolve.MethodResolutionContext context;

    public CandidateLookupPredicate(Resolve.MethodResolutionContext context) {
        this.context = context;
    }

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
     * Each element must be a Candidate; isApplicableCandidate receives the captured context first
     * and the candidate second.
     */
    @Override
    public final boolean test(Object o) {
        return Resolve.ReferenceLookupResult.isApplicableCandidate(context, (Resolve.MethodResolutionContext.Candidate) o);
    }
}
