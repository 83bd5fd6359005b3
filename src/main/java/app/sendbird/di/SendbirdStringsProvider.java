/*
 * Provides a StateProvider the same way as SendbirdStringsModule, but through a
 * SendbirdStringsModule2 instance. get() resolves a LocalizedStringProvider and hands it to that
 * module's provideSendbirdStringsProvider.
 */
package app.sendbird.di;

import app.provider.StateProvider;

import app.sendbird.session.LocalizedStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SendbirdStringsProvider implements Factory<StateProvider> {

    /**
     * Held directly and reused for every call; only the strings source is resolved per get().
     */
    private final SendbirdStringsModule2 module;

    private final Provider<LocalizedStringProvider> localeProvider;

    public SendbirdStringsProvider(SendbirdStringsModule2 module, Provider<LocalizedStringProvider> stringsProvider) {
        this.module = module;
        this.localeProvider = stringsProvider;
    }

    public static SendbirdStringsProvider create(SendbirdStringsModule2 module, Provider<LocalizedStringProvider> stringsProvider) {
        return new SendbirdStringsProvider(module, stringsProvider);
    }

    public static StateProvider provideSendbirdStringsProvider(SendbirdStringsModule2 module, LocalizedStringProvider translator) {
        // NullPointerException is thrown here if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSendbirdStringsProvider(translator));
    }

    @Override
    public StateProvider get() {
        return provideSendbirdStringsProvider(module, localeProvider.get());
    }
}
