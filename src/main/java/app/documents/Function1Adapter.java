/*
 * Wraps a Kotlin Function1 so it can be used where a java.util.function.Function is expected.
 * apply hands each argument to invoke unchanged, and andThen and compose keep the interface
 * defaults.
 */
package app.documents;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function {
    public final Function1 function;

    public Function1Adapter(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
