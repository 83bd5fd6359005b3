/*
 * Raw Predicate that tests a Symbol.ModuleSymbol by calling Modules.n with the Modules instance
 * and Set captured at construction.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Set;
import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

public final class ModuleSetPredicate implements Predicate {
    public final Modules modules;
    /**
     * The constructor stores this Set as given without copying it. Changes its owner makes
     * afterwards are therefore visible to later test calls.
     */
    public final Set moduleSet;

    public ModuleSetPredicate(Modules modules, Set moduleSet) {
        this.modules = modules;
        this.moduleSet = moduleSet;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object source) {
        return Modules.n(modules, moduleSet, (Symbol.ModuleSymbol) source);
    }
}
