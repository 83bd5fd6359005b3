/*
 * Wraps Operators.selectBinary as a raw Function over binary operator helpers. One filter
 * Predicate is fixed at construction and passed to selectBinary with every helper mapped.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Applies a binary operator helper using the given filter.
 */
public final class OperatorHelperFunction implements Function {
    /**
     * Kept as a raw Predicate, so its element type is not checked here.
     */
    public final Predicate filter;

    public OperatorHelperFunction(Predicate filter) {
        this.filter = filter;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        return Operators.selectBinary(filter, (Operators.BinaryOperatorHelper) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
