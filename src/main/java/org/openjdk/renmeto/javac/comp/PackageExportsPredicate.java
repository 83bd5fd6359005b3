/*
 * Raw Predicate bound to one Symbol.PackageSymbol. Each Directive.ExportsDirective it tests is
 * passed, together with that package, to Resolve.b, and that method's result is returned.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Directive;
import org.openjdk.renmeto.javac.code.Symbol;

public final class PackageExportsPredicate implements Predicate {
    /**
     * Set once by the constructor and shared by every test, so each instance checks directives
     * against this single package.
     */
    public final Symbol.PackageSymbol pkg;

    public PackageExportsPredicate(Symbol.PackageSymbol pkg) {
        this.pkg = pkg;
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
    public final boolean test(Object e) {
        return Resolve.b(pkg, (Directive.ExportsDirective) e);
    }
}
