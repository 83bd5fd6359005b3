/*
 * Raw Function that casts each argument to Name and returns Resolve$6.e for it, passing the
 * Resolve$6 instance given at construction. Unlike the list-based lookup it carries no List.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.util.Name;

public final class NameLookupFunction implements Function {
    public final Resolve$6 resolve;

    public NameLookupFunction(Resolve$6 resolve) {
        this.resolve = resolve;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object name) {
        return Resolve$6.e(resolve, (Name) name);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
