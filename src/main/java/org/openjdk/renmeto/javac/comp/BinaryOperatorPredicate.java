/*
 * Wraps Operators.isBinaryApplicable as a raw Predicate over binary operator helpers. It holds one
 * left and one right operand type and passes them with each helper tested, so it can filter
 * helpers for that operand pair.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Tests a binary operator helper against the given operand types.
 */
public final class BinaryOperatorPredicate implements Predicate {
    public final Type leftType;
    public final Type rightType;

    public BinaryOperatorPredicate(Type leftType, Type rightType) {
        this.leftType = leftType;
        this.rightType = rightType;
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
        // An argument that is not a binary operator helper fails the cast with ClassCastException.
        return Operators.isBinaryApplicable(leftType, rightType, (Operators.BinaryOperatorHelper) o);
    }
}
