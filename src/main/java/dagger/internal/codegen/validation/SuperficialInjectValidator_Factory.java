/*
 * Dagger factory with no dependencies: get delegates to the static newInstance, which builds a
 * fresh SuperficialInjectValidator on every call.
 */
package dagger.internal.codegen.validation;

import dagger.internal.Factory;

import superficial.SuperficialInjectValidator;

public final class SuperficialInjectValidator_Factory implements Factory<SuperficialInjectValidator> {
    @Override
    public SuperficialInjectValidator get() {
        return newInstance();
    }

    public static SuperficialInjectValidator newInstance() {
        return new SuperficialInjectValidator();
    }
}
