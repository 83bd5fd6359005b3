/*
 * Dagger factory with no dependencies: get delegates to newInstance, which builds a fresh
 * SuperficialValidator on every call.
 */
package dagger.internal.codegen.validation;

import dagger.internal.Factory;

import superficial.SuperficialValidator;

public final class SuperficialValidator_Factory implements Factory<SuperficialValidator> {
    @Override
    public SuperficialValidator get() {
        return newInstance();
    }

    public static SuperficialValidator newInstance() {
        return new SuperficialValidator();
    }
}
