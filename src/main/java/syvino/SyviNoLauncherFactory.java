package syvino;

import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.fragment.app.FragmentActivity;
import app.dependencies.AppDependencies;
import payments.PaymentAnalyticsRecorder;

/**
 * Builds a new SyviNoLauncher on each get(), in the form Dagger generates.
 */
public final class SyviNoLauncherFactory implements Factory<SyviNoLauncher> {
    private final Provider<SyviNoResultListener> resultListenerProvider;
    private final Provider<PaymentAnalyticsRecorder> analyticsProvider;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<AppDependencies> appDependenciesProvider;

    public SyviNoLauncherFactory(Provider<SyviNoResultListener> resultListenerProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider, Provider<FragmentActivity> activityProvider, Provider<AppDependencies> appDependenciesProvider) {
        this.resultListenerProvider = resultListenerProvider;
        this.analyticsProvider = analyticsProvider;
        this.activityProvider = activityProvider;
        this.appDependenciesProvider = appDependenciesProvider;
    }

    public static SyviNoLauncherFactory create(Provider<SyviNoResultListener> resultListenerProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider, Provider<FragmentActivity> activityProvider, Provider<AppDependencies> appDependenciesProvider) {
        return new SyviNoLauncherFactory(resultListenerProvider, analyticsProvider, activityProvider, appDependenciesProvider);
    }

    public static SyviNoLauncher newInstance(SyviNoResultListener resultListener, PaymentAnalyticsRecorder analytics, FragmentActivity activity, AppDependencies appDependencies) {
        return new SyviNoLauncher(resultListener, analytics, activity, appDependencies);
    }

    @Override
    public SyviNoLauncher get() {
        return newInstance(resultListenerProvider.get(), analyticsProvider.get(), activityProvider.get(), appDependenciesProvider.get());
    }
}
