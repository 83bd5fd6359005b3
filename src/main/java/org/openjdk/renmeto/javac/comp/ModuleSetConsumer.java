/*
 * Stateless raw Consumer that casts each element to Set and passes it to Modules.p.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Set;
import java.util.function.Consumer;

public final class ModuleSetConsumer implements Consumer {
    @Override
    public final void accept(Object candidates) {
        Modules.p((Set) candidates);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
