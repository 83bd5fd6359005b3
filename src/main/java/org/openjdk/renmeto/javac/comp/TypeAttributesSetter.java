/*
 * Raw Consumer that passes each list of type attributes to setTypeAttributes on one stored symbol.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Consumer;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.util.List;

/**
 * Sets each list of type attributes on the symbol.
 */
public final class TypeAttributesSetter implements Consumer {
    public final Symbol symbol;

    public TypeAttributesSetter(Symbol symbol) {
        this.symbol = symbol;
    }

    @Override
    public final void accept(Object o) {
        // Any symbol kind is accepted here, whereas TypeAttributesAppender needs a method symbol.
        symbol.setTypeAttributes((List) o);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
