package org.openjdk.renmeto.javac.comp;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.util.List;

/**
 * Tests a type against the given list of inference variables.
 */
public final class InferenceVarPredicate implements Predicate {
    /**
     * The variable list is captured once, and every test checks against this same list.
     */
    public final List vars;

    public InferenceVarPredicate(List vars) {
        this.vars = vars;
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
     * Input must be a Type; containsType receives the captured list first and the tested type
     * second.
     */
    @Override
    public final boolean test(Object o) {
        return InferenceContext.containsType(vars, (Type) o);
    }
}
