/*
 * Raw BiConsumer bound to a Modules instance, one module and a map. Each call casts its arguments
 * to Symbol.ModuleSymbol and Set, then passes all five values to Modules.g.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import org.openjdk.renmeto.javac.code.Symbol;

public final class ModuleGraphConsumer implements BiConsumer {
    public final Modules modules;
    public final Symbol.ModuleSymbol module;
    public final Map moduleMap;

    public ModuleGraphConsumer(Modules modules, Symbol.ModuleSymbol module, Map moduleMap) {
        this.modules = modules;
        this.module = module;
        this.moduleMap = moduleMap;
    }

    @Override
    public final void accept(Object msym, Object visited) {
        // The visited set arrives fresh from the caller on each call and is never stored here, so
        // the caller owns it across calls.
        Modules.g(modules, module, moduleMap, (Symbol.ModuleSymbol) msym, (Set) visited);
    }

    public BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
