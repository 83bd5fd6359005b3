/*
 * A Factory for StateProvider. Each get() resolves a LocalizedStringProvider, passes it to
 * SendbirdModule.provideSendbirdStringsProvider and returns the result.
 */
package app.sendbird.di;

import app.provider.StateProvider;

import app.sendbird.session.LocalizedStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SendbirdStringsModule implements Factory<StateProvider> {

    private final SendbirdModule module;

    /**
     * Resolved on every get(); the constructor receives it as stringsProvider.
     */
    private final Provider<LocalizedStringProvider> localeProvider;

    public SendbirdStringsModule(SendbirdModule module, Provider<LocalizedStringProvider> stringsProvider) {
        this.module = module;
        this.localeProvider = stringsProvider;
    }

    public static SendbirdStringsModule create(SendbirdModule module, Provider<LocalizedStringProvider> stringsProvider) {
        return new SendbirdStringsModule(module, stringsProvider);
    }

    /**
     * Throws NullPointerException if the module yields null. The translator argument is the
     * resolved LocalizedStringProvider.
     */
    public static StateProvider provideSendbirdStringsProvider(SendbirdModule module, LocalizedStringProvider translator) {
        return Preconditions.checkNotNullFromProvides(module.provideSendbirdStringsProvider(translator));
    }

    @Override
    public StateProvider get() {
        return provideSendbirdStringsProvider(module, localeProvider.get());
    }
}
