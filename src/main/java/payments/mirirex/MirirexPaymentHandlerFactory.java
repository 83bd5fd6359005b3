package payments.mirirex;

import dagger.internal.Factory;
import dagger.internal.Provider;
import mirirex.webview.inject.PaymentNavigator;
import app.ui2.UiActions;
import payments.PaymentAnalyticsRecorder;

/**
 * Builds a new MirirexPaymentHandler on each get(), in the form Dagger generates.
 */
public final class MirirexPaymentHandlerFactory implements Factory<MirirexPaymentHandler> {
    private final Provider<PaymentNavigator> navControllerProvider;
    private final Provider<UiActions> uiUtilityProvider;
    private final Provider<PaymentAnalyticsRecorder> analyticsProvider;

    public MirirexPaymentHandlerFactory(Provider<PaymentNavigator> navControllerProvider, Provider<UiActions> uiUtilityProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        this.navControllerProvider = navControllerProvider;
        this.uiUtilityProvider = uiUtilityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MirirexPaymentHandlerFactory create(Provider<PaymentNavigator> navControllerProvider, Provider<UiActions> uiUtilityProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        return new MirirexPaymentHandlerFactory(navControllerProvider, uiUtilityProvider, analyticsProvider);
    }

    public static MirirexPaymentHandler newInstance(PaymentNavigator navController, UiActions uiUtility, PaymentAnalyticsRecorder analytics) {
        return new MirirexPaymentHandler(navController, uiUtility, analytics);
    }

    @Override
    public MirirexPaymentHandler get() {
        return newInstance(navControllerProvider.get(), uiUtilityProvider.get(), analyticsProvider.get());
    }
}
