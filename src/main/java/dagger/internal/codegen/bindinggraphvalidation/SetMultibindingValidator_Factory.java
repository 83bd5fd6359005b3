/*
 * Dagger factory with no dependencies: get delegates to the static newInstance, which builds a
 * fresh SetMultibindingValidator on every call.
 */
package dagger.internal.codegen.bindinggraphvalidation;

import dagger.internal.Factory;

import multibinding.SetMultibindingValidator;

public final class SetMultibindingValidator_Factory implements Factory<SetMultibindingValidator> {
    @Override
    public SetMultibindingValidator get() {
        return newInstance();
    }

    public static SetMultibindingValidator newInstance() {
        return new SetMultibindingValidator();
    }
}
