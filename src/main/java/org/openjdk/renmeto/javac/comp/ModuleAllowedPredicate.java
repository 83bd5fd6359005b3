/*
 * Raw Predicate over Symbol.ModuleSymbol that passes each tested module, with the Modules instance
 * captured at construction, to Modules.m and returns its answer.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

public final class ModuleAllowedPredicate implements Predicate {

    public final Modules modules;

    public ModuleAllowedPredicate(Modules modules) {
        this.modules = modules;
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
    public final boolean test(Object msym) {
        // An argument that is not a ModuleSymbol fails here with ClassCastException before
        // Modules.m is reached.
        return Modules.m(modules, (Symbol.ModuleSymbol) msym);
    }
}
