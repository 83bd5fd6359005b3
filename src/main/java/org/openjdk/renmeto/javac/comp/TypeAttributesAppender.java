/*
 * Raw Consumer that hands each list of type attributes to appendUniqueTypeAttributes on one stored
 * method symbol, so several lists can be merged into it with forEach.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.util.List;

/**
 * Appends each list of type attributes to the method symbol, skipping duplicates.
 */
public final class TypeAttributesAppender implements Consumer {
    public final Symbol.MethodSymbol method;

    public TypeAttributesAppender(Symbol.MethodSymbol method) {
        this.method = method;
    }

    @Override
    public final void accept(Object o) {
        // TypeAttributesSetter differs here by calling setTypeAttributes instead.
        method.appendUniqueTypeAttributes((List) o);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
