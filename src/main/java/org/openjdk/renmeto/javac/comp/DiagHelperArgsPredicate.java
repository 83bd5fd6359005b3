/*
 * Wraps Resolve$MethodResolutionDiagHelper$2.checkArgumentList as a raw BiPredicate bound to one
 * helper instance. Each test passes the first value untouched and casts the second to a List.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiPredicate;

import org.openjdk.renmeto.javac.util.List;

/**
 * Bi-predicate that checks a value and an argument list through a method resolution diagnostic helper.
 */
public final class DiagHelperArgsPredicate implements BiPredicate {
    public final Resolve$MethodResolutionDiagHelper$2 helper;

    public DiagHelperArgsPredicate(Resolve$MethodResolutionDiagHelper$2 helper) {
        this.helper = helper;
    }

    /**
     * and, negate and or only delegate to the BiPredicate defaults, which keep the argument order
     * of test.
     */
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
        return Resolve$MethodResolutionDiagHelper$2.checkArgumentList(helper, o, (List) o1);
    }
}
