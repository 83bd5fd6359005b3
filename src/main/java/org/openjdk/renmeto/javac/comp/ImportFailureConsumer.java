/*
 * Wraps TypeEnter.ImportsPhase.reportImportFailure as a raw BiConsumer bound to one imports phase.
 * It takes an import tree and the completion failure raised for it.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiConsumer;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.tree.JCTree;

/**
 * Reports a completion failure for an import to the imports phase.
 */
public final class ImportFailureConsumer implements BiConsumer {
    public final TypeEnter.ImportsPhase importsPhase;

    public ImportFailureConsumer(TypeEnter.ImportsPhase importsPhase) {
        this.importsPhase = importsPhase;
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Arguments arrive as import then failure, the order in which reportImportFailure receives
        // them after the phase.
        TypeEnter.ImportsPhase.reportImportFailure(importsPhase, (JCTree.JCImport) o, (Symbol.CompletionFailure) o1);
    }

    public BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
