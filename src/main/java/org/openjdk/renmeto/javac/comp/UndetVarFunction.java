/*
 * Stateless raw BiFunction that casts its arguments to InferenceContext and Type and returns
 * ctx.asUndetVar(type). It mirrors the asInstType adapter.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.openjdk.renmeto.javac.code.Type;

public final class UndetVarFunction implements BiFunction {
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object ctx, Object type) {
        return ((InferenceContext) ctx).asUndetVar((Type) type);
    }
}
