/*
 * Raw Consumer that casts each element to JCTree.JCDirective and hands it, with the
 * Modules.ModuleVisitor given at construction, to ModuleVisitor.a. Nothing is returned.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

import org.openjdk.renmeto.javac.tree.JCTree;

public final class ModuleDirectiveConsumer implements Consumer {
    public final Modules.ModuleVisitor visitor;

    public ModuleDirectiveConsumer(Modules.ModuleVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final void accept(Object t) {
        Modules.ModuleVisitor.a(visitor, (JCTree.JCDirective) t);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
