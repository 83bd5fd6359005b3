/*
 * Raw Function that maps each operator type through Operators.helpersForType. One Operators
 * instance is bound at construction and passed first on every call.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

/**
 * Maps an operator type to its result through the given operators table.
 */
public final class ListenerParamsComponent implements Function {
    public final Operators operators;

    public ListenerParamsComponent(Operators operators) {
        this.operators = operators;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // The element must be an Operators.OperatorType, and the result comes back as an untyped
        // Object.
        return Operators.helpersForType(operators, (Operators.OperatorType) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
