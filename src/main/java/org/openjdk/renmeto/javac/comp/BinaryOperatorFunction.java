/*
 * Wraps Operators.resolveBinary as a raw Function over binary operator helpers. The left and right
 * operand types are fixed at construction, so the same pair is passed for every helper mapped.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Applies a binary operator helper to the given operand types.
 */
public final class BinaryOperatorFunction implements Function {
    public final Type leftType;
    public final Type rightType;

    public BinaryOperatorFunction(Type leftType, Type rightType) {
        this.leftType = leftType;
        this.rightType = rightType;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // Operand order is kept, with leftType first and rightType second.
        return Operators.resolveBinary(leftType, rightType, (Operators.BinaryOperatorHelper) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
