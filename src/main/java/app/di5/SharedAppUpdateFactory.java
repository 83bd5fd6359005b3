/*
 * Supplies a KeyValueStore by passing an AppStateStore from its provider to the module's
 * provideSharedAppUpdate, so consumers see only the KeyValueStore type.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.storage2.KeyValueStore;
import app.prefs3.AppStateStore;

public final class SharedAppUpdateFactory implements Factory<KeyValueStore> {
    private final MainApplicationModule module;
    private final Provider<AppStateStore> provider;
    public SharedAppUpdateFactory(MainApplicationModule module, Provider<AppStateStore> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static SharedAppUpdateFactory create(MainApplicationModule module, Provider<AppStateStore> provider) {
        return new SharedAppUpdateFactory(module, provider);
    }
    /**
     * Static path for callers that hold an AppStateStore; a null result becomes a
     * NullPointerException.
     */
    public static KeyValueStore provideSharedAppUpdate(MainApplicationModule module, AppStateStore provider) {
        return Preconditions.checkNotNullFromProvides(module.provideSharedAppUpdate(provider));
    }
    @Override
    public KeyValueStore get() {
        return provideSharedAppUpdate(module, provider.get());
    }
}
