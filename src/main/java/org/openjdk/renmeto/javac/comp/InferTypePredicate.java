/*
 * Raw Predicate that pairs a fixed Type, set at construction, with each tested Type and returns
 * Infer.a(type, p).
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Type;

public final class InferTypePredicate implements Predicate {

    public final Type type;

    public InferTypePredicate(Type type) {
        this.type = type;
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
    public final boolean test(Object p) {
        // Argument order matters here: the stored type goes first and the tested type second.
        return Infer.a(type, (Type) p);
    }
}
