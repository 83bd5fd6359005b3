/*
 * Raw BiFunction that forwards a module symbol and a name to Symtab.enterPackage on the symbol
 * table given at construction. It returns whatever that call yields.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.code.Symtab;
import org.openjdk.renmeto.javac.util.Name;

public final class PackageEnterFunction implements BiFunction {
    public final Symtab symtab;

    public PackageEnterFunction(Symtab symtab) {
        this.symtab = symtab;
    }

    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object moduleSymbol, Object name) {
        // The module comes first and the name second; swapped arguments fail the casts.
        return symtab.enterPackage((Symbol.ModuleSymbol) moduleSymbol, (Name) name);
    }
}
