/*
 * Raw Consumer that hands each module directive, together with one stored visitor, to
 * Modules.UsesProvidesVisitor.handleDirective, so a directive list can be processed with forEach.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Hands each module directive to the uses/provides visitor.
 */
public final class UsesProvidesDirectiveConsumer implements Consumer {
    public final Modules.UsesProvidesVisitor visitor;

    public UsesProvidesDirectiveConsumer(Modules.UsesProvidesVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final void accept(Object o) {
        // Elements must be JCTree.JCDirective, and the visitor is passed first.
        Modules.UsesProvidesVisitor.handleDirective(visitor, (JCTree.JCDirective) o);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
