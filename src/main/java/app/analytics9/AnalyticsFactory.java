package app.analytics9;

import Gt.c_2;
import Gt.f_2;

import analytics3.AppConfigProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds FirebaseAnalyticsWrapper from four providers; every get() resolves all four again and
 * returns a new wrapper.
 */
public final class AnalyticsFactory implements c_2<FirebaseAnalyticsWrapper> {
    private final f_2<FirebaseAnalytics> firebaseProvider;
    private final f_2<AuthRepository> authProvider;
    /**
     * This field supplies an AppConfigProvider, not a dispatcher.
     */
    private final f_2<AppConfigProvider> dispatcherProvider;
    private final f_2<CoroutineScope> scopeProvider;


    public AnalyticsFactory(f_2<FirebaseAnalytics> firebaseProvider, f_2<AuthRepository> authProvider, f_2<AppConfigProvider> dispatcherProvider, f_2<CoroutineScope> scopeProvider) {
        this.firebaseProvider = firebaseProvider;
        this.authProvider = authProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;


    }


    public static AnalyticsFactory create
    (
        f_2<FirebaseAnalytics> firebaseProvider,
        f_2<AuthRepository> authProvider,
        f_2<AppConfigProvider> dispatcherProvider,
        f_2<CoroutineScope> scopeProvider
    )
    {
        return new AnalyticsFactory
                (firebaseProvider, authProvider,dispatcherProvider,
                scopeProvider);

    }


    /**
     * Arguments pass straight through in the FirebaseAnalyticsWrapper constructor's order:
     * FirebaseAnalytics, AuthRepository, AppConfigProvider, CoroutineScope. Keep both in step when
     * one changes.
     */
    public static FirebaseAnalyticsWrapper newInstance
    (FirebaseAnalytics firebaseAnalytics,
     AuthRepository authRepository,
     AppConfigProvider dispatcherProvider,
     CoroutineScope scope

    ) {
        return new FirebaseAnalyticsWrapper
                (firebaseAnalytics,authRepository,dispatcherProvider,scope);
    }


    @Override
    public FirebaseAnalyticsWrapper get() {
        return newInstance(firebaseProvider.get(),
                authProvider.get(),
                dispatcherProvider.get(),
                scopeProvider.get());
    }
}
