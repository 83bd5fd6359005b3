/*
 * Stateless raw BiFunction that casts its first argument to InferenceContext and its second to
 * Type, then returns ctx.asInstType(type).
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.openjdk.renmeto.javac.code.Type;

public final class InstTypeFunction implements BiFunction {
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object ctx, Object type) {
        return ((InferenceContext) ctx).asInstType((Type) type);
    }
}
