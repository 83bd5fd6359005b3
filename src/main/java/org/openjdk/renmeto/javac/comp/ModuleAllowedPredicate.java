package org.openjdk.renmeto.javac.comp;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;

/**
 * Raw Predicate bound to one Modules instance. Each module symbol is tested through Modules.m
 * using that instance.
 */
public final class ModuleAllowedPredicate implements Predicate {

    public final Modules modules;

    public ModuleAllowedPredicate(Modules modules) {
        this.modules = modules;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object msym) {
        // Input that is not a ModuleSymbol fails the cast.
        return Modules.m(modules, (Symbol.ModuleSymbol) msym);
    }
}
