/*
 * Raw Predicate bound to one compilation unit. test casts its argument to Symbol.ModuleSymbol and
 * returns Enter.a for that unit and that module.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.tree.JCTree;

public final class CompilationUnitModulePredicate implements Predicate {
    /**
     * Set at construction and passed to every test call, so one instance judges modules against
     * this single unit only.
     */
    public final JCTree.JCCompilationUnit compilationUnit;

    public CompilationUnitModulePredicate(JCTree.JCCompilationUnit compilationUnit) {
        this.compilationUnit = compilationUnit;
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
    public final boolean test(Object sym) {
        return Enter.a(compilationUnit, (Symbol.ModuleSymbol) sym);
    }
}
