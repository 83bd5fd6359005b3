/*
 * Dagger Factory that builds the app.preferences SuspensionNotificationRepo around an
 * app.suspension SuspensionNotificationRepo. The two classes share a simple name, so the wrapped
 * one is written fully qualified throughout.
 */
package app.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsStoreFactory implements Factory<SuspensionNotificationRepo> {

    private final Provider<app.suspension.SuspensionNotificationRepo> suspensionNotificationRepoProvider;

    public SettingsStoreFactory(Provider<app.suspension.SuspensionNotificationRepo> suspensionNotificationRepoProvider) {
        this.suspensionNotificationRepoProvider = suspensionNotificationRepoProvider;
    }

    public static SettingsStoreFactory create(Provider<app.suspension.SuspensionNotificationRepo> suspensionNotificationRepoProvider) {
        return new SettingsStoreFactory(suspensionNotificationRepoProvider);
    }

    /**
     * The unqualified return type resolves to this package's class. The parameter is the other
     * package's class of the same name.
     */
    public static SuspensionNotificationRepo newInstance(app.suspension.SuspensionNotificationRepo suspensionNotificationRepo) {
        return new SuspensionNotificationRepo(suspensionNotificationRepo);
    }

    @Override
    public SuspensionNotificationRepo get() {
        // A new wrapper is made on each call around whatever the provider returns.
        return newInstance(this.suspensionNotificationRepoProvider.get());
    }
}
