/*
 * Raw Function that maps each JCTree.JCVariableDecl through the static StructuralStuckChecker.a
 * and returns that result. The StructuralStuckChecker held since construction is passed along with
 * each declaration.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

public final class VarDeclStuckFunction implements Function {
    public final DeferredAttr.DeferredAttrNode.StructuralStuckChecker checker;

    public VarDeclStuckFunction(DeferredAttr.DeferredAttrNode.StructuralStuckChecker checker) {
        this.checker = checker;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object param) {
        // Because a is static, the checker is passed as its first argument. An argument that is
        // not a JCVariableDecl throws ClassCastException.
        return DeferredAttr.DeferredAttrNode.StructuralStuckChecker.a(checker, (JCTree.JCVariableDecl) param);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
