/*
 * Raw BiPredicate that compares two objects as Type values through Types.isSameType, using the
 * Types instance supplied at construction.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiPredicate;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.code.Types;

public final class SameTypePredicate implements BiPredicate {
    public final Types types;

    public SameTypePredicate(Types types) {
        this.types = types;
    }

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
    public final boolean test(Object a, Object b) {
        // Both arguments must be Type instances; anything else throws ClassCastException before
        // the comparison runs.
        return types.isSameType((Type) a, (Type) b);
    }
}
