/*
 * Stateless raw Predicate that hands each expression tree to the static TypeEnter.checkExpression.
 * Unlike AssignPredicate, it needs no TypeEnter instance.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Tests an expression tree during type entering.
 */
public final class ExpressionPredicate implements Predicate {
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
        // The element must be a JCTree.JCExpression or the cast throws.
        return TypeEnter.checkExpression((JCTree.JCExpression) o);
    }
}
