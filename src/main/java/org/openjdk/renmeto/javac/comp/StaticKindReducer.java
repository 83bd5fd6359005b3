/*
 * Stateless raw BinaryOperator form of Resolve.ReferenceLookupResult.StaticKind.reduce, so it can
 * serve as the combiner when folding a stream of static kinds into one.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Combines two static kinds into one.
 */
public final class StaticKindReducer implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object o, Object o1) {
        // Both operands must be StaticKind values.
        return Resolve.ReferenceLookupResult.StaticKind.reduce((Resolve.ReferenceLookupResult.StaticKind) o,
                (Resolve.ReferenceLookupResult.StaticKind) o1);
    }
}
