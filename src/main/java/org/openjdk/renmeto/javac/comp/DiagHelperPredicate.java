/*
 * Wraps Resolve$MethodResolutionDiagHelper$2.checkArguments as a raw Predicate that fixes both the
 * helper and an argument list, so only the tested value varies between calls.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.util.List;

/**
 * Predicate that checks a value against the argument list of a method resolution diagnostic helper.
 */
public final class DiagHelperPredicate implements Predicate {
    public final Resolve$MethodResolutionDiagHelper$2 helper;
    public final List args;

    public DiagHelperPredicate(Resolve$MethodResolutionDiagHelper$2 helper, List args) {
        this.helper = helper;
        this.args = args;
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
        // Unlike DiagHelperArgsPredicate, no cast is applied here. The stored list comes first and
        // the tested value is passed on as a plain Object, so a value of any type reaches
        // checkArguments.
        return Resolve$MethodResolutionDiagHelper$2.checkArguments(helper, args, o);
    }
}
