/*
 * Raw Predicate over Symbol.ModuleSymbol that closes over an Enter instance, a module map and a
 * compilation unit. Each test passes all three, plus the tested module, to Enter.c.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Map;
import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.tree.JCTree;

public final class EnterModulePredicate implements Predicate {
    public final Enter enter;
    /**
     * The constructor stores this raw Map as given without copying it. Whatever Enter.c reads or
     * writes in it is therefore seen by every test call on this instance.
     */
    public final Map moduleMap;
    public final JCTree.JCCompilationUnit compilationUnit;

    public EnterModulePredicate(Enter enter, Map moduleMap, JCTree.JCCompilationUnit compilationUnit) {
        this.enter = enter;
        this.moduleMap = moduleMap;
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
    public final boolean test(Object cyclicDependency) {
        return Enter.c(enter, moduleMap, compilationUnit, (Symbol.ModuleSymbol) cyclicDependency);
    }
}
