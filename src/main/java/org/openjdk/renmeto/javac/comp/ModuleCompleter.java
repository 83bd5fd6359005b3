/*
 * Symbol.Completer that completes a symbol by passing it, together with the stored Modules
 * instance, to Modules.i. isTerminal defers to the static r_2.a in the code package.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Symbol;

public final class ModuleCompleter implements Symbol.Completer {
    public final Modules modules;

    public ModuleCompleter(Modules modules) {
        this.modules = modules;
    }

    @Override
    public final void complete(Symbol msym) {
        Modules.i(modules, msym);
    }

    @Override
    public boolean isTerminal() {
        return org.openjdk.renmeto.javac.code.r_2.a(this);
    }
}
