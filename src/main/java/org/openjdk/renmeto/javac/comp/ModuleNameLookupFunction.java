/*
 * Raw BiFunction that maps a Symbol.ModuleSymbol and a Name to the result of Resolve$6.d. The
 * Resolve$6 instance and List stored at construction are passed along with them.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.util.List;
import org.openjdk.renmeto.javac.util.Name;

public final class ModuleNameLookupFunction implements BiFunction {
    public final Resolve$6 resolve;
    public final List list;

    public ModuleNameLookupFunction(Resolve$6 resolve, List list) {
        this.resolve = resolve;
        this.list = list;
    }

    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object msym, Object name) {
        // Arguments are cast in order: the first must be a ModuleSymbol and the second a Name.
        return Resolve$6.d(resolve, list, (Symbol.ModuleSymbol) msym, (Name) name);
    }
}
