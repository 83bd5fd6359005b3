/*
 * Wraps Analyzer.b as a raw Function. apply casts its argument to JCTree and hands it, together
 * with the analyzer and analysis context captured at construction, to that static method. The
 * method's result is returned unchanged.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.tree.JCTree;

public final class AnalysisTreeFunction implements Function {
    public final Analyzer analyzer;
    public final Analyzer.AnalysisContext context;

    public AnalysisTreeFunction(Analyzer analyzer, Analyzer.AnalysisContext context) {
        this.analyzer = analyzer;
        this.context = context;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object decl) {
        return Analyzer.b(analyzer, context, (JCTree) decl);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
