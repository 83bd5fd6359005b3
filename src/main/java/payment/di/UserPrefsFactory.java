/*
 * Supplies UserPrefs, built from the FragmentActivity by a PaymentModule method, and rejects a
 * null result. PaymentsComponent caches it with DoubleCheck, so all PaymentsConfigCacheImpl
 * instances share one UserPrefs. get() resolves the activity provider, which returns the instance
 * that was passed to create().
 */
package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import androidx.fragment.app.FragmentActivity;

import app.prefs5.UserPrefs;

public final class UserPrefsFactory implements Factory<UserPrefs> {

    private final Provider<FragmentActivity> activityProvider;

    public UserPrefsFactory(Provider<FragmentActivity> provider) {
        activityProvider = provider;
    }

    public static UserPrefsFactory create(Provider<FragmentActivity> provider) {
        return new UserPrefsFactory(provider);
    }

    public static UserPrefs userPrefs$payments_release(FragmentActivity fragmentActivity) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.userPrefs$partnerApp_V5_134_3_productionRelease(fragmentActivity));
    }

    @Override
    public UserPrefs get() {
        return userPrefs$payments_release(activityProvider.get());
    }
}
