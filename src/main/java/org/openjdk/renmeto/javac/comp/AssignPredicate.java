/*
 * Wraps TypeEnter.checkAssign as a raw Predicate, binding one TypeEnter instance so that each
 * assignment tree tested is checked against it.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Tests an assignment tree during type entering.
 */
public final class AssignPredicate implements Predicate {
    public final TypeEnter typeEnter;

    public AssignPredicate(TypeEnter typeEnter) {
        this.typeEnter = typeEnter;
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
    public final boolean test(Object o) {
        // The cast is unchecked, so any element other than a JCTree.JCAssign fails with
        // ClassCastException.
        return TypeEnter.checkAssign(typeEnter, (JCTree.JCAssign) o);
    }
}
