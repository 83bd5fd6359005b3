/*
 * Wraps Operators.resolveUnary as a raw Function over unary operator helpers. One operand type is
 * fixed and passed with every helper mapped.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.code.Type;

/**
 * Applies a unary operator helper to the given operand type.
 */
public final class UnaryOperatorFunction implements Function {
    public final Type operandType;

    public UnaryOperatorFunction(Type operandType) {
        this.operandType = operandType;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // The operand type comes first, and elements must be Operators.UnaryOperatorHelper or the
        // cast throws.
        return Operators.resolveUnary(operandType, (Operators.UnaryOperatorHelper) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
