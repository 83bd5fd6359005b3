/*
 * Stateless raw Consumer that casts each element to JCTree.JCVariableDecl and passes it to the
 * static Analyzer.TreeMapper.a.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

import org.openjdk.renmeto.javac.tree.JCTree;

public final class VarDeclConsumer implements Consumer {
    @Override
    public final void accept(Object varDecl) {
        Analyzer.TreeMapper.a((JCTree.JCVariableDecl) varDecl);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
