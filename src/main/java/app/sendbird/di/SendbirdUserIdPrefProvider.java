/*
 * Exposes a UserIdStore. It takes a SendbirdUserIdStoreImpl from its provider on each get(), gives
 * it to SendbirdModule.provideSendbirdUserIdPref and returns what the module gives back.
 */
package app.sendbird.di;

import app.chat2.UserIdStore;

import app.sendbird.session.SendbirdUserIdStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SendbirdUserIdPrefProvider implements Factory<UserIdStore> {
    private final SendbirdModule module;

    /**
     * Supplies the concrete store that the module turns into the UserIdStore binding.
     */
    private final Provider<SendbirdUserIdStoreImpl> prefsProvider;

    public SendbirdUserIdPrefProvider(SendbirdModule module,
                                      Provider<SendbirdUserIdStoreImpl> prefsProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
    }

    public static SendbirdUserIdPrefProvider create(SendbirdModule module,
                                                    Provider<SendbirdUserIdStoreImpl> prefsProvider) {
        return new SendbirdUserIdPrefProvider(module, prefsProvider);
    }

    public static UserIdStore provideSendbirdUserIdPref(SendbirdModule module, SendbirdUserIdStoreImpl sharedPrefs) {
        // Throws NullPointerException if the module returns null, so no null UserIdStore is handed
        // out.
        return Preconditions.checkNotNullFromProvides(module.provideSendbirdUserIdPref(sharedPrefs));
    }

    @Override
    public UserIdStore get() {
        return provideSendbirdUserIdPref(module, prefsProvider.get());
    }
}
