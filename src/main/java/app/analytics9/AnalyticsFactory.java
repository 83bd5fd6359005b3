/*
 * Supplies FirebaseAnalyticsManagerImpl to a Dagger graph. create() wraps four providers, and
 * get() resolves them in constructor order and hands the values to newInstance. Callers that
 * already hold the dependencies can call newInstance directly.
 */
package app.analytics9;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds FirebaseAnalyticsManagerImpl from four providers; every get() resolves all four again and
 * returns a new wrapper.
 */
public final class AnalyticsFactory implements Factory<FirebaseAnalyticsManagerImpl> {
    private final Provider<FirebaseAnalytics> firebaseProvider;
    private final Provider<AuthRepository> authProvider;
    /**
     * Holds the AppConfigProvider provider that feeds the manager's third constructor argument.
     */
    private final Provider<AppConfigProvider> dispatcherProvider;
    private final Provider<CoroutineScope> scopeProvider;


    public AnalyticsFactory(Provider<FirebaseAnalytics> firebaseProvider, Provider<AuthRepository> authProvider, Provider<AppConfigProvider> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
        this.firebaseProvider = firebaseProvider;
        this.authProvider = authProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;


    }


    /**
     * Only stores the providers. A null provider is not caught here; it fails the first time get()
     * calls it.
     */
    public static AnalyticsFactory create
    (
        Provider<FirebaseAnalytics> firebaseProvider,
        Provider<AuthRepository> authProvider,
        Provider<AppConfigProvider> dispatcherProvider,
        Provider<CoroutineScope> scopeProvider
    )
    {
        return new AnalyticsFactory
                (firebaseProvider, authProvider,dispatcherProvider,
                scopeProvider);

    }


    /**
     * Arguments pass straight through in the FirebaseAnalyticsManagerImpl constructor's order:
     * FirebaseAnalytics, AuthRepository, AppConfigProvider, CoroutineScope. Keep both in step when
     * one changes.
     */
    public static FirebaseAnalyticsManagerImpl newInstance
    (FirebaseAnalytics firebaseAnalytics,
     AuthRepository authRepository,
     AppConfigProvider dispatcherProvider,
     CoroutineScope scope

    ) {
        // Nothing is cached, so repeated calls yield distinct managers.
        return new FirebaseAnalyticsManagerImpl
                (firebaseAnalytics,authRepository,dispatcherProvider,scope);
    }


    @Override
    public FirebaseAnalyticsManagerImpl get() {
        // Java evaluates these arguments left to right, so on each call the providers are asked in
        // this fixed order.
        return newInstance(firebaseProvider.get(),
                authProvider.get(),
                dispatcherProvider.get(),
                scopeProvider.get());
    }
}
