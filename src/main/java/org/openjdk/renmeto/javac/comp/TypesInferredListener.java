/*
 * Captures at construction every argument that Attr.completeNewClass needs for a class instance
 * creation, and replays them when the inference callback arrives, adding the inference context as
 * the last argument. Nothing is computed when the listener is created; all the work happens inside
 * typesInferred, after the free types have been inferred.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Kinds;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.List;

/**
 * Completes attribution of a class instance creation once its free types have been inferred.
 */
public final class TypesInferredListener implements Infer.FreeTypeListener {
    /**
     * The nine references are final and set once, so completeNewClass receives the same objects
     * that were given at construction.
     */
    public final Attr attr;
    public final JCTree.JCNewClass newClass;
    public final JCTree.JCExpression clazz;
    public final Attr.ResultInfo resultInfo;
    public final JCTree.JCClassDecl classDecl;
    public final Env env;
    public final List typeArgTypes;
    public final List argTypes;
    public final Kinds.KindSelector kindSelector;

    public TypesInferredListener(Attr attr, JCTree.JCNewClass newClass, JCTree.JCExpression clazz,
            Attr.ResultInfo resultInfo, JCTree.JCClassDecl classDecl, Env env,
            List typeArgTypes, List argTypes, Kinds.KindSelector kindSelector) {
        this.attr = attr;
        this.newClass = newClass;
        this.clazz = clazz;
        this.resultInfo = resultInfo;
        this.classDecl = classDecl;
        this.env = env;
        this.typeArgTypes = typeArgTypes;
        this.argTypes = argTypes;
        this.kindSelector = kindSelector;
    }

    @Override
    public final void typesInferred(InferenceContext context) {
        // Arguments follow the constructor's order, with the inference context appended last.
        Attr.completeNewClass(attr, newClass, clazz, resultInfo, classDecl, env, typeArgTypes, argTypes, kindSelector,
                context);
    }
}
