package payments.tap;

import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.fragment.app.FragmentActivity;
import app.payments.tap.TapThemeListener;
import payments.PaymentAnalyticsRecorder;

/**
 * Builds a new ElteNoLauncher on each get(), in the form Dagger generates.
 */
public final class ElteNoLauncherFactory implements Factory<ElteNoLauncher> {
    private final Provider<TapThemeListener> configureTapThemeProvider;
    private final Provider<SessionFactory> createTapSessionProvider;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<TapSessionDelegate> tapSessionDelegateProvider;
    private final Provider<PaymentAnalyticsRecorder> analyticsProvider;

    public ElteNoLauncherFactory(Provider<TapThemeListener> configureTapThemeProvider, Provider<SessionFactory> createTapSessionProvider, Provider<FragmentActivity> activityProvider, Provider<TapSessionDelegate> tapSessionDelegateProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        this.configureTapThemeProvider = configureTapThemeProvider;
        this.createTapSessionProvider = createTapSessionProvider;
        this.activityProvider = activityProvider;
        this.tapSessionDelegateProvider = tapSessionDelegateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ElteNoLauncherFactory create(Provider<TapThemeListener> configureTapThemeProvider, Provider<SessionFactory> createTapSessionProvider, Provider<FragmentActivity> activityProvider, Provider<TapSessionDelegate> tapSessionDelegateProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        return new ElteNoLauncherFactory(configureTapThemeProvider, createTapSessionProvider, activityProvider, tapSessionDelegateProvider, analyticsProvider);
    }

    public static ElteNoLauncher newInstance(TapThemeListener configureTapTheme, SessionFactory createTapSession, FragmentActivity activity, TapSessionDelegate tapSessionDelegate, PaymentAnalyticsRecorder analytics) {
        return new ElteNoLauncher(configureTapTheme, createTapSession, activity, tapSessionDelegate, analytics);
    }

    @Override
    public ElteNoLauncher get() {
        return newInstance(configureTapThemeProvider.get(), createTapSessionProvider.get(), activityProvider.get(), tapSessionDelegateProvider.get(), analyticsProvider.get());
    }
}
