/*
 * Builds a new AppState on every get() from seven providers, resolving some dependencies eagerly
 * and passing others on unresolved. The SharedPreferences, UserAnalytics, SessionAnalytics and
 * CoroutineContext values are fetched at construction time. The JsonMapper is wrapped in a Lazy,
 * and the StateTracker and GpsIssueTracker providers are passed as they are, so AppState can ask
 * for them when it needs them. No instance is cached here.
 */
package app.prefs4;

import analytics3.SessionAnalytics;
import analytics3.UserAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import analytics5.JsonMapper;

import dagger.Lazy;

import app.driver.tracker.GpsIssueTracker;
import app.driver.tracker.StateTracker;

import android.content.SharedPreferences;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PreferencesStoreFactory implements Factory<AppState> {
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Supplies the JsonMapper that AppState receives as its serializer.
     */
    private final Provider<JsonMapper> presenterProvider;

    private final Provider<StateTracker> remoteConfigProvider;

    private final Provider<GpsIssueTracker> analyticsProvider;

    /**
     * Supplies the UserAnalytics value, which is resolved anew on each get().
     */
    private final Provider<UserAnalytics> ioDispatcherProvider;

    private final Provider<SessionAnalytics> sessionProvider;

    private final Provider<CoroutineContext> coroutineContextProvider;

    public PreferencesStoreFactory(
            Provider<SharedPreferences> preferencesProvider,
            Provider<JsonMapper> presenterProvider,
            Provider<StateTracker> remoteConfigProvider,
            Provider<GpsIssueTracker> analyticsProvider,
            Provider<UserAnalytics> ioDispatcherProvider,
            Provider<SessionAnalytics> sessionProvider,
            Provider<CoroutineContext> coroutineContextProvider) {
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static PreferencesStoreFactory create(
            Provider<SharedPreferences> preferencesProvider,
            Provider<JsonMapper> presenterProvider,
            Provider<StateTracker> remoteConfigProvider,
            Provider<GpsIssueTracker> analyticsProvider,
            Provider<UserAnalytics> ioDispatcherProvider,
            Provider<SessionAnalytics> sessionProvider,
            Provider<CoroutineContext> coroutineContextProvider) {
        return new PreferencesStoreFactory(
                preferencesProvider,
                presenterProvider,
                remoteConfigProvider,
                analyticsProvider,
                ioDispatcherProvider,
                sessionProvider,
                coroutineContextProvider);
    }

    /**
     * Arguments go to AppState strictly by position, so callers match them by type:
     * SharedPreferences, lazy JsonMapper, StateTracker provider, GpsIssueTracker provider,
     * UserAnalytics, SessionAnalytics, CoroutineContext.
     */
    public static AppState newInstance(
            SharedPreferences preferences,
            Lazy<JsonMapper> serializer,
            Provider<StateTracker> remoteConfigRepo,
            Provider<GpsIssueTracker> analyticsTracker,
            UserAnalytics userAnalytics,
            SessionAnalytics ioDispatcher,
            CoroutineContext sessionAnalytics) {
        return new AppState(
                preferences,
                serializer,
                remoteConfigRepo,
                analyticsTracker,
                userAnalytics,
                ioDispatcher,
                sessionAnalytics);
    }

    @Override
    public AppState get() {
        return newInstance(
                preferencesProvider.get(),
                DoubleCheck.lazy(presenterProvider),
                remoteConfigProvider,
                analyticsProvider,
                ioDispatcherProvider.get(),
                sessionProvider.get(),
                coroutineContextProvider.get());
    }
}
