/*
 * Dagger factory with no dependencies: get delegates to the static newInstance, which builds a
 * fresh PerGeneratedFileCache on every call.
 */
package dagger.internal.codegen.writing;

import dagger.internal.Factory;

import optionalfactories.PerGeneratedFileCache;

public final class OptionalFactories_PerGeneratedFileCache_Factory implements Factory<PerGeneratedFileCache> {
    @Override
    public PerGeneratedFileCache get() {
        return newInstance();
    }

    public static PerGeneratedFileCache newInstance() {
        return new PerGeneratedFileCache();
    }
}
